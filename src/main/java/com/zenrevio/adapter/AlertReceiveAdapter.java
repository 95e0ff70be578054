/*
 * A ListView BaseAdapter that always reports 10 notification rows, inflated from
 * list_item_notification. Each row gets body typefaces on its three text views, but no data is
 * set, so every row shows whatever the layout itself contains. It uses the view-holder pattern:
 * views are found and styled once when inflated, stored as the row's tag, and read back when the
 * list hands back a recycled view.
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

import fonts.FontUtils;

public class AlertReceiveAdapter extends BaseAdapter {

    Activity activity;

    LayoutInflater inflater;

    public AlertReceiveAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A fresh row is built only when the list has no recycled view to hand over.
        if (convertView == null) {
            // Inflated with a null parent, so the layout root's own params are not applied; the
            // AbsListView params set below give match-parent width and wrap-content height
            // instead.
            convertView = inflater.inflate(R.layout.list_item_notification, null);

            holder = new ViewHolder();

            holder.linearLayoutnotificationItem = (LinearLayout) convertView.findViewById(R.id.linearLayoutnotificationItem);
            holder.textViewContentTitleNotif = (TextView) convertView.findViewById(R.id.textViewContentTitleNotif);
            holder.textViewDescriptionNotif = (TextView) convertView.findViewById(R.id.textViewDescriptionNotif);
            holder.textViewHistoryTimeNotification = (TextView) convertView.findViewById(R.id.textViewHistoryTimeNotification);

            holder.textViewContentTitleNotif.setTypeface(FontUtils.getBodyTypeface(activity));
            holder.textViewHistoryTimeNotification.setTypeface(FontUtils.getBodyTypeface(activity));
            holder.textViewDescriptionNotif.setTypeface(FontUtils.getBodyTypeface(activity));


            AbsListView.LayoutParams relativeLayoutParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            holder.linearLayoutnotificationItem.setLayoutParams(relativeLayoutParams);
            convertView.setTag(holder);

        } else {
            // A reused row keeps the views and typefaces set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();

        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Fixed at 10 whatever the data, so positions run 0 to 9 and getItem and getItemId return
        // those same numbers.
        return 10;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the looked-up views; stored with setTag on the row and read back with getTag.
     */
    public class ViewHolder {
        LinearLayout linearLayoutnotificationItem;
        TextView textViewContentTitleNotif;
        TextView textViewDescriptionNotif;
        TextView textViewHistoryTimeNotification;
    }

}
