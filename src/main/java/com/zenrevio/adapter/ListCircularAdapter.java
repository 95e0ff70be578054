/*
 * Feeds a ListView-style widget with one text row per CircleDataModel, showing its name. The
 * constructor copies the given list, so later changes to the caller's list never reach this
 * adapter. Rows reuse recycled views through a holder stored in the view's tag.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.R;

import java.util.ArrayList;

import operators.CircleDataModel;

public class ListCircularAdapter extends BaseAdapter {
    private LayoutInflater minflater;
    ArrayList<CircleDataModel> circleDataClassModelArrayList;
    Activity activity;

    public ListCircularAdapter(Activity activity, ArrayList<CircleDataModel> circleDataClassModelArrayList) {
        this.minflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        // Copying into a new ArrayList means this adapter has no way to change what it shows after
        // construction.
        this.circleDataClassModelArrayList = new ArrayList<>();
        this.circleDataClassModelArrayList.addAll(circleDataClassModelArrayList);
    }

    @Override
    public int getCount() {
        return circleDataClassModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // The position is returned in place of the model, so callers of getItem get an Integer,
        // not a CircleDataModel.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new view is inflated only when no recycled one is offered; the holder is stored in the
        // tag so a later reuse skips the findViewById calls.
        if (convertView == null) {
            // Inflating with a null parent drops the root's XML layout params, which is why
            // explicit AbsListView params are set just below.
            convertView = minflater.inflate(R.layout.list_item_opreator, null);
            holder = new ViewHolder();
            holder.linearLayoutMain = (LinearLayout) convertView.findViewById(com.pelletor.base.R.id.root);
            holder.textViewCircleName = (TextView) convertView.findViewById(R.id.textViewOperatorName);
            holder.linearLayoutMain.setLayoutParams(new AbsListView.LayoutParams(691, ViewGroup.LayoutParams.WRAP_CONTENT));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Prefixing with "" turns a null name into the text "null" rather than failing.
        holder.textViewCircleName.setText("" + circleDataClassModelArrayList.get(position).getName());


        return convertView;
    }

    public static class ViewHolder {
        LinearLayout linearLayoutMain;
        TextView textViewCircleName;
    }
}
