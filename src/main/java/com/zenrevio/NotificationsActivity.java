/*
 * Activity that reads the GcmNotification rows through FCMNotificationDataBaseHandlerApp, turns
 * each into a StoredNotification and hands the list to the inner adapter. The list is rebuilt from
 * the database on every resume and swipe-refresh, so the table is its only source. A tap goes
 * through openNotification, which writes the read flag to the table and the server before handing
 * the saved payload to SplashActivity.
 */
package com.zenrevio;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.databinding.ActivityNotificationsBinding;
import com.zenrevio.databinding.ListItemNotificationBinding;
import com.zenrevio.gcm.FCMAlertData;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.databaseHelpers.AppDataBaseConstants;
import com.zenrevio.utils.databaseHelpers.FCMNotificationDataBaseHandlerApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Inbox of the pushes stored in the GcmNotification table, newest first. Tapping one marks it read
 * (locally and on the server) and opens it the way the splash screen opens a tapped push.
 */
public class NotificationsActivity extends BaseActivity {

    ActivityNotificationsBinding binding;
    RecyclerView recyclerViewNotification;
    NotificationAdapter notificationAdapter;
    FCMNotificationDataBaseHandlerApp notificationDataBase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.classFlag = 4;

        notificationDataBase = new FCMNotificationDataBaseHandlerApp(getApplicationContext());
        notificationAdapter = new NotificationAdapter();
        recyclerViewNotification = findViewById(R.id.recyclerViewNotification);
        recyclerViewNotification.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewNotification.setAdapter(notificationAdapter);

        binding.relativeLayoutMenuNotification.setOnClickListener(this);
        binding.swipeRefreshNotification.setOnRefreshListener(() -> {
            // loadNotifications reads the table synchronously on the main thread, so the spinner
            // can be stopped right after it returns.
            loadNotifications();
            binding.swipeRefreshNotification.setRefreshing(false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume picks up pushes stored, and read flags changed, while the screen was
        // away.
        loadNotifications();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.relativeLayoutMenuNotification) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens HomeActivity and finishes, rather than returning to whatever screen
        // came before.
        startActivity(new Intent(NotificationsActivity.this, HomeActivity.class));
        finish();
        // Called after finish so the exit uses the slide animations instead of the default one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Reads every stored row; a row whose payload is not a push's JSON is left out.
     */
    public void loadNotifications() {
        List<StoredNotification> list = new ArrayList<>();
        Cursor cursor = notificationDataBase.getAllNotifications();
        try {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing;
                // the finally block still closes the cursor.
                String payload = cursor.getString(cursor.getColumnIndexOrThrow(AppDataBaseConstants.KEY_STATUS_NOTIFICATION));
                FCMAlertData alertData;
                try {
                    // A null payload gives null from Gson, and bad JSON throws
                    // JsonSyntaxException; both end as null, and the row is skipped.
                    alertData = new Gson().fromJson(payload, FCMAlertData.class);
                } catch (JsonSyntaxException e) {
                    alertData = null;
                }
                if (alertData == null) {
                    continue;
                }
                StoredNotification notification = new StoredNotification();
                notification.payload = payload;
                notification.alertData = alertData;
                notification.uniqueId = cursor.getString(cursor.getColumnIndexOrThrow(AppDataBaseConstants.KEY_UNIQUE_ID_NOTIFICATION));
                notification.time = cursor.getString(cursor.getColumnIndexOrThrow(AppDataBaseConstants.KEY_CALLBACK_TIME_NOTIFICATION));
                // Read means the column holds "1", the same value openNotification writes; null or
                // anything else counts as unread.
                notification.isRead = "1".equals(cursor.getString(cursor.getColumnIndexOrThrow(AppDataBaseConstants.KEY_SERVER_RESPONSE_NOTIFICATION)));
                // Adding each row at index 0 reverses the cursor's order: rows A, B, C read in
                // that order come out as C, B, A.
                list.add(0, notification);
            }
        } finally {
            cursor.close();
        }
        // The adapter keeps this list itself, so later changes to a StoredNotification, such as
        // isRead, show after a notify.
        notificationAdapter.setNotifications(list);

        // With no rows left, say because every payload failed to parse, the three empty-state
        // views show and the refresh layout with the list hides; a single row reverses this.
        int emptyVisibility = list.isEmpty() ? View.VISIBLE : View.GONE;
        binding.linearLayoutNoNotification.setVisibility(emptyVisibility);
        binding.textViewNoNotification.setVisibility(emptyVisibility);
        binding.textViewDescriptionNoNotifi.setVisibility(emptyVisibility);
        binding.swipeRefreshNotification.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Marks the push read, then hands it to the splash screen in the "key" form a tapped push
     * arrives in, so it opens the screen of its flag.
     */
    public void openNotification(StoredNotification notification) {
        // Only an unread push is reported and written, so tapping a read one again just reopens
        // it.
        if (!notification.isRead) {
            new CommonApiCalls(getApplicationContext()).notificationIsReadServerCall("1", notification.uniqueId, false);
            notificationDataBase.updateNotificationColumn(AppDataBaseConstants.KEY_SERVER_RESPONSE_NOTIFICATION, "1",
                    notification.uniqueId, AppDataBaseConstants.TABLE_GCM_NOTIFICATION);
            // Setting the in-memory flag lets the row dim now without re-reading the table.
            notification.isRead = true;
            notificationAdapter.notifyDataSetChanged();
        }
        try {
            // The payload stays a string inside two "data" levels: a payload {"a":1} becomes
            // {"data":{"data":"{\"a\":1}"}} as the key extra.
            JSONObject data = new JSONObject();
            data.put("data", notification.payload);
            JSONObject key = new JSONObject();
            key.put("data", data);
            Intent intent = new Intent(NotificationsActivity.this, SplashActivity.class);
            intent.putExtra("key", key.toString());
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row model built in loadNotifications. alertData is never null here because rows that fail to
     * parse are skipped, which onBindViewHolder relies on.
     */
    static class StoredNotification {
        String payload;
        FCMAlertData alertData;
        String uniqueId;
        String time;
        boolean isRead;
    }

    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        /**
         * Starts empty, so the list shows nothing until the first loadNotifications.
         */
        private List<StoredNotification> notifications = new ArrayList<>();

        void setNotifications(List<StoredNotification> notifications) {
            this.notifications = notifications;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating against parent without attaching gives the row the RecyclerView's layout
            // params; the RecyclerView attaches the row itself.
            return new ViewHolder(ListItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            StoredNotification notification = notifications.get(position);
            FCMAlertData alertData = notification.alertData;
            holder.item.textViewContentTitleNotif.setText(alertData.getTitle());
            holder.item.textViewDescriptionNotif.setText(alertData.getText());
            // An empty or null time hides the time view instead of showing a blank line; since
            // holders are reused, every branch sets visibility explicitly.
            if (notification.time != null && !notification.time.isEmpty()) {
                holder.item.textViewHistoryTimeNotification.setVisibility(View.VISIBLE);
                holder.item.textViewHistoryTimeNotification.setText(notification.time);
            } else {
                holder.item.textViewHistoryTimeNotification.setVisibility(View.GONE);
            }
            // A null or empty image URL hides the image view, so a recycled holder never shows the
            // previous push's picture.
            if (alertData.getImg() != null && !alertData.getImg().isEmpty()) {
                holder.item.imageViewNotification.setVisibility(View.VISIBLE);
                Glide.with(NotificationsActivity.this).load(alertData.getImg()).into(holder.item.imageViewNotification);
            } else {
                holder.item.imageViewNotification.setVisibility(View.GONE);
            }
            // Read pushes stay in the list, dimmed.
            holder.item.linearLayoutnotificationItem.setAlpha(notification.isRead ? 0.5f : 1f);
            // The whole row and the wallet button both open the same notification. The listeners
            // are reset on each bind, so a recycled holder opens its current item.
            holder.item.linearLayoutnotificationItem.setOnClickListener(v -> openNotification(notification));
            holder.item.textViewCheckWalletNotif.setOnClickListener(v -> openNotification(notification));
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ListItemNotificationBinding item;

            ViewHolder(ListItemNotificationBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
