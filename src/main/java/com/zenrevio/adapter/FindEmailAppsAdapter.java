/*
 * Shows a tappable list of apps, one row per OfferImageModel, and launches the app behind the
 * tapped row. Each row shows the model's title and icon; its subtitle is used as a package name. A
 * tap first records two analytics events, then asks the package manager for that package's launch
 * intent and starts it when one exists. A NullPointerException thrown during the launch is caught
 * and handed to the error callback together with the bottom sheet the list lives in.
 */
package com.zenrevio.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsHelper;
import app.analytics.event.EventAttributes;
import fonts.FontUtils;

import com.facebook.FacebookSdk;
import com.pelletor.base.models.OfferImageModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenrevio.R;
import com.zenrevio.interfaces.EmailErrorInterface;
import com.zenrevio.utils.Utils;
import com.safedk.android.utils.Logger;

import java.util.List;

/**
 * The rows come straight from the list given to the constructor, so its order and size are what
 * the user sees.
 */
public class FindEmailAppsAdapter extends RecyclerView.Adapter<FindEmailAppsAdapter.ViewHolder> {
    Activity activity;
    List<OfferImageModel> apps;
    List<Drawable> emailClientPackageIcon;
    List<String> emailClientNames;
    /**
     * Callback told about a failed launch; it receives mBottomSheetDialog so it can act on the
     * sheet holding this list.
     */
    EmailErrorInterface error;
    BottomSheetDialog mBottomSheetDialog;

    /**
     * The caller's list is kept as is, not copied, so later changes to it show up only after the
     * caller notifies the adapter.
     */
    public FindEmailAppsAdapter(Activity activity, List<OfferImageModel> apps, EmailErrorInterface error,BottomSheetDialog bottomSheetDialog) {
        this.activity = activity;
        this.apps = apps;
        this.error = error;
        this.mBottomSheetDialog=bottomSheetDialog;
    }


    @Override
    public FindEmailAppsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottomsheet_email_app_item, parent, false);
        FindEmailAppsAdapter.ViewHolder vh = new FindEmailAppsAdapter.ViewHolder(v);
        return vh; // return the view viewHolder
    }

    @Override
    public void onBindViewHolder(final FindEmailAppsAdapter.ViewHolder holder, int position) {
        // The position indexes apps directly, so the list must not shrink between a notify and the
        // next bind.
        final OfferImageModel app = apps.get(position);
        holder.appName.setText(app.getTitle());
        holder.icon.setImageDrawable(app.getIcon());
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both events are sent before the launch is tried, so a tap is counted even when
                // no app is started.
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Is_Go_to_Email_Click",true);
                AnalyticsHelper.INSTANCE.trackEvent(activity,"Go_to_Email_Click",eventAttributes);
                Utils.createEvent(FacebookSdk.getApplicationContext(), "offer_wall_email_apps_popup_click", null);

                // The subtitle is read as a package name; the package manager returns null when
                // that package has no launch intent, for example when it is not installed.
                Intent emailIntent = activity.getPackageManager().getLaunchIntentForPackage(app.getSubtitle());
                try {
                    // A null intent makes this call return without starting anything, so the catch
                    // below only covers exceptions thrown during the launch itself.
                    startActivityIfPresent(activity.getApplicationContext(), emailIntent);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    error.showError(mBottomSheetDialog);
                }

            }

            // Logs the call and starts the intent only when one was resolved
            public void startActivityIfPresent(Context context, Intent intent) {
                // Writes a fixed debug line on every call, before the null check.
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return apps.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView appName;
        ImageView icon;
        LinearLayout parent;

        public ViewHolder(View itemView) {
            super(itemView);
            // initialise the view using FindViewById
            appName = (TextView) itemView.findViewById(R.id.appName);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            parent = (LinearLayout) itemView.findViewById(R.id.parent);
            // The font is set once per holder, not on each bind, because holders are reused across
            // rows.
            appName.setTypeface(FontUtils.getPrimaryFont(FacebookSdk.getApplicationContext()));
        }
    }


}
