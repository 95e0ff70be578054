/*
 * Feeds a ListView-style widget with one text row per OperatorDataModel, showing its name. The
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

import operators.OperatorDataModel;

public class ListProviderAdapter extends BaseAdapter {
    private LayoutInflater minflater;
    ArrayList<OperatorDataModel> opreatorDataModelArrayList;
    Activity activity;

    public ListProviderAdapter(Activity activity, ArrayList<OperatorDataModel> opreatorDataModels) {
        this.minflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.opreatorDataModelArrayList = new ArrayList<>();
        // Copying means the only way to change the rows is to build a new adapter.
        this.opreatorDataModelArrayList.addAll(opreatorDataModels);

    }

    @Override
    public int getCount() {
        return opreatorDataModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // The position is returned in place of the model, so callers of getItem get an Integer,
        // not an OperatorDataModel.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new view is inflated only when no recycled one is offered; the holder is kept in the
        // tag so reuse skips the lookups.
        if (convertView == null) {
            convertView = minflater.inflate(R.layout.list_item_opreator, null);
            holder = new ViewHolder();
            holder.linearLayoutMain = (LinearLayout) convertView.findViewById(com.pelletor.base.R.id.root);
            holder.textViewOperatorName = (TextView) convertView.findViewById(R.id.textViewOperatorName);
            // The null parent used when inflating drops the XML layout params, so full width and
            // wrapped height are set here explicitly.
            holder.linearLayoutMain.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Prefixing with "" turns a null name into the text "null" rather than failing.
        holder.textViewOperatorName.setText("" + opreatorDataModelArrayList.get(position).getName());


        return convertView;
    }

    public static class ViewHolder {
        LinearLayout linearLayoutMain;
        TextView textViewOperatorName;
    }
}
