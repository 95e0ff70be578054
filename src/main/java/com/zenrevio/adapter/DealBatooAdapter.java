/*
 * Fills a list of share targets, each a ResolveInfo describing an app, with that app's icon and
 * label, and shares a referral message through the app the user taps. getView inflates a row only
 * when no recycled view is offered, keeps the row's views in a ViewHolder stored as the view's
 * tag, and reuses that holder for recycled views. On every bind it loads the icon and label from
 * the package manager and replaces the row's click listener. That listener hands the chosen app,
 * its label, the referral code, the parsed referral amount and the code value to
 * ActivityUtilsHelperClass.shareTextOnApp.
 */
package com.zenrevio.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.event.EventAttributes;

import com.zenrevio.R;
import com.zenrevio.utils.ActivityUtilsHelperClass;

import java.util.List;

public class DealBatooAdapter extends BaseAdapter {

  // For log
  private static final String TAG = DealBatooAdapter.class.getSimpleName();

  // Member variables
  private Context __context;
  private LayoutInflater __inflater;
  private List<ResolveInfo> __resInfos;
  String referralCode;
  String referralAmount;
  int code;

  /**
   * referralAmount is kept as text here and parsed only when a row is clicked, so a bad value does
   * not fail until then.
   */
  public DealBatooAdapter(Context context, List<ResolveInfo> resInfos, String referralCode, String referralAmount, int code) {
    __context = context;
    __resInfos = resInfos;
    // The inflater comes from the context's system service, so the context must be non-null when
    // the adapter is built.
    __inflater = (LayoutInflater) __context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.referralAmount = referralAmount;
    this.referralCode = referralCode;
    this.code = code;
  }

  @Override
  public int getCount() {
    // One row per ResolveInfo in the list; the list must be non-null, since size is called on it.
    return __resInfos.size();
  }

  @Override
  public Object getItem(int i) {
    return null;
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {

    ViewHolder holder;
    // A null view means the list has no recycled row to offer, so a fresh one is inflated and its
    // holder attached as the tag; otherwise the holder from an earlier call is reused and only the
    // data below changes.
    if (view == null) {

      // Inflating the layout
      view = __inflater.inflate(R.layout.item_share_app, viewGroup, false);

      // Declaring and initializing the view holder
      holder = new ViewHolder();

      // Casting views and setting them to holder
      holder.setImageViewAppIcon((ImageView) view.findViewById(R.id.image_view_app_icon));
      holder.setTextViewAppNameShare((TextView) view.findViewById(R.id.text_view_app_name_share));
      holder.setLinearLayoutMainShare((LinearLayout) view.findViewById(R.id.linear_layout_main_share));

      // Setting view holder as a Tag
      view.setTag(holder);

    } else {

      // Getting back the view holder
      holder = (ViewHolder) view.getTag();

    }

    final ResolveInfo resolveInfo = __resInfos.get(i);
    final PackageManager packageManager = __context.getPackageManager();

    // Setting the app icon and label
    try {
      // If loading fails the exception is only printed, so a recycled row keeps the icon and label
      // it showed for its earlier position.
      holder.getImageViewAppIcon().setImageDrawable(resolveInfo.loadIcon(packageManager));
      holder.getTextViewAppNameShare().setText(resolveInfo.loadLabel(packageManager));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // A new listener is set on every bind so a recycled row shares through the app at its current
    // position, not the one it first showed.
    holder.getLinearLayoutMainShare().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EventAttributes eventAttributes = new EventAttributes();
        eventAttributes.addAttribute("App", resolveInfo.loadLabel(packageManager).toString());

        // referralAmount must be a decimal integer string; anything else makes Integer.parseInt
        // throw NumberFormatException inside the click handler.
        ActivityUtilsHelperClass.shareTextOnApp(__context, resolveInfo,
                resolveInfo.loadLabel(packageManager).toString(),
                referralCode, Integer.parseInt(referralAmount), code);
      }
    });

    return view;
  }

  /**
   * Caches the three views of a row so findViewById runs once per inflated view rather than on
   * each bind.
   */
  private class ViewHolder {

    private ImageView __image_view_app_icon;
    private TextView __text_view_app_name_share;
    private LinearLayout __linear_layout_main_share;

    private ImageView getImageViewAppIcon() {
      return __image_view_app_icon;
    }

    private TextView getTextViewAppNameShare() {
      return __text_view_app_name_share;
    }

    private LinearLayout getLinearLayoutMainShare() {
      return __linear_layout_main_share;
    }

    private void setImageViewAppIcon(ImageView __image_view_app_icon) {
      this.__image_view_app_icon = __image_view_app_icon;
    }

    private void setTextViewAppNameShare(TextView __text_view_app_name_share) {
      this.__text_view_app_name_share = __text_view_app_name_share;
    }

    private void setLinearLayoutMainShare(LinearLayout __linear_layout_main_share) {
      this.__linear_layout_main_share = __linear_layout_main_share;
    }

  }

}
