/*
 * A ListView adapter for picking contact numbers to invite. Each row shows a name (or the number
 * when the name is null), a one-letter label and a checkbox. Every number starts out selected;
 * tapping a row flips its checkbox, adds or removes its number in the public selectedNumbers list,
 * and unchecks the outside select-all box. Holders are collected in viewHolders so outside code
 * can reach every row built so far.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenrevio.R;
import com.zenrevio.utils.FetchContactsHelperClass;
import com.zenrevio.utils.Log;

import java.util.ArrayList;

public class BulawaAdapter extends BaseAdapter {

    Context context;

    LayoutInflater inflater;

    /**
     * names must line up index by index with numbers and have at least as many entries, since the
     * row count comes from numbers alone.
     */
    ArrayList<String> numbers, names, ids;

    /**
     * Callers read this as the final selection; duplicates are allowed, so a number can appear
     * more than once.
     */
    public ArrayList<String> selectedNumbers = new ArrayList<>();

    /**
     * Each distinct holder is added once, so its size is the number of inflated rows, not the
     * number of contacts.
     */
    public ArrayList<ViewHolder> viewHolders = new ArrayList<>();

    private FetchContactsHelperClass fetchContactsHelperClass;

    CheckBox checkBoxSelectAll;

    public BulawaAdapter(Context context, ArrayList<String> numbers, ArrayList<String> names, CheckBox checkBoxSelectAll) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.names = names;
        this.numbers = numbers;
        // Copies every number, so all rows start out checked.
        selectedNumbers.addAll((ArrayList<String>) numbers);
        this.checkBoxSelectAll = checkBoxSelectAll;
    }

    @Override
    public int getCount() {
        return numbers.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {

        final ViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_invite_friend, viewGroup, false);

            holder = new ViewHolder();
            holder.relativeLayoutMainInvite = (RelativeLayout) view.findViewById(R.id.relativeLayoutMainInvite);
            holder.textViewNameInvite = (TextView) view.findViewById(R.id.textViewNameInvite);
            holder.textViewNumberInvite = (TextView) view.findViewById(R.id.textViewNumberInvite);
            holder.checkBoxInvite = (CheckBox) view.findViewById(R.id.checkBoxInvite);
            holder.textViewLabel = (TextView) view.findViewById(R.id.textViewLabel);
            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();
        }



        holder.textViewNumberInvite.setText(numbers.get(position));

        // With a null name the number is shown as the name and its first character becomes the
        // label, so numbers must not be empty.
        if (names.get(position) != null) {

            holder.textViewNameInvite.setText(names.get(position));
            // An empty name sets the name text but no label.
            if (!names.get(position).isEmpty())
                holder.textViewLabel.setText(names.get(position).charAt(0) + "");

        } else {

            holder.textViewNameInvite.setText(numbers.get(position));
            holder.textViewLabel.setText(numbers.get(position).charAt(0) + "");

        }



        // The checkbox state comes from selectedNumbers, not the view, so a recycled row shows the
        // right state for its new number.
        if (!selectedNumbers.contains(numbers.get(position))) {
            holder.checkBoxInvite.setChecked(false);
        } else {
            holder.checkBoxInvite.setChecked(true);
        }

        // A new listener is set on each bind and captures this position and holder; the checkbox's
        // current state decides between remove and add.
        holder.relativeLayoutMainInvite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Any row tap unchecks select-all, including a tap that adds a number back.
                checkBoxSelectAll.setChecked(false);

                if (holder.checkBoxInvite.isChecked()) {
                    holder.checkBoxInvite.setChecked(false);
                    // remove(Object) drops only the first equal string, so one tap removes just
                    // one copy of a duplicate number.
                    selectedNumbers.remove(numbers.get(position));
                    Log.d("inviteAdapter","number removed : "+numbers.get(position) +" select numbers : "+new Gson().toJson(selectedNumbers));
                } else {
                    holder.checkBoxInvite.setChecked(true);
                    selectedNumbers.add(numbers.get(position));
                    Log.d("inviteAdapter","number added : "+numbers.get(position) +" selecte numbers : "+new Gson().toJson(selectedNumbers));

                }


            }
        });

        // ViewHolder does not override equals, so contains compares by identity and each holder
        // object is stored once.
        if (!viewHolders.contains(holder)) {
            viewHolders.add(holder);
        }


        return view;
    }


    public class ViewHolder {

        public CheckBox checkBoxInvite;

        public RelativeLayout relativeLayoutMainInvite;

        public TextView textViewNameInvite, textViewNumberInvite, textViewLabel;


    }

}
