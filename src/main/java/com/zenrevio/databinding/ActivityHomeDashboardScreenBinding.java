/*
 * Binds the views of the layout resource activity_home_dashboard_screen to typed final fields, so
 * callers need not look each view up. inflate(LayoutInflater) delegates to the three-argument
 * inflate, which inflates the layout, optionally adds it to a parent, and hands the inflated root
 * to bind. bind looks up every id under that root in turn. Only when all are found does it pass
 * the views to the private constructor, which stores them. The first id not found aborts with a
 * NullPointerException naming it. The layout's root must be a LinearLayout, since bind casts it to
 * one.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.pelletor.cpsmodule.CPSPanel;
import com.zenrevio.R;
import com.zenrevio.utils.CustomScrollView;
import com.zenrevio.utils.DailyClaimTxtHighlight;
import com.zenrevio.utils.viewPagerAnimations.ViewPagerCustomDurationHelper;

/**
* <p>This class holds a reference to the views in the R.layout.activity_home_dashboard_screen
* layout file,
* allowing direct access to them.  Instances of this class are
* created using {@link ActivityHomeDashboardScreenBinding#inflate(LayoutInflater)} or
* {@link ActivityHomeDashboardScreenBinding#bind(View)} on an
* already-created view hierarchy.</p>
*/
public final class ActivityHomeDashboardScreenBinding implements ViewBinding {
  /**
   * Top view of the bound hierarchy, returned by getRoot. bind casts the view it is given to
   * LinearLayout before storing it here, so this field never holds any other view class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewPager2 takes a RecyclerView.Adapter, while pager below is the older ViewPager that takes a
   * PagerAdapter. Adapter and page-change code written for one of the two does not apply to the
   * other.
   */
  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView dailyClaimImg;

  /**
   * DailyClaimTxtHighlight is a view class from this app's utils package. bind assigns the found
   * view to this type, so the layout element under id dailyClaimtxtHighlight must be that class or
   * a subclass of it.
   */
  @NonNull
  public final DailyClaimTxtHighlight dailyClaimtxtHighlight;

  /**
   * The field name is the camelCase form of the layout id fragment_cpsPanel, so searching the
   * layout for fragmentCpsPanel finds nothing. The element under that id must be a CPSPanel.
   */
  @NonNull
  public final CPSPanel fragmentCpsPanel;

  /**
   * CustomScrollView is a class from this app's utils package; bind requires the element under id
   * homeScrollParent to be one or a subclass of it.
   */
  @NonNull
  public final CustomScrollView homeScrollParent;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ImageView imageViewAppStatus;

  @NonNull
  public final ImageView imageViewClickGesture;

  /**
   * imageViewDot1 to imageViewDot4 are four separate lookups in bind. The layout must keep all
   * four ids, since one that is not found fails the whole binding rather than leaving a gap.
   */
  @NonNull
  public final ImageView imageViewDot1;

  @NonNull
  public final ImageView imageViewDot2;

  @NonNull
  public final ImageView imageViewDot3;

  @NonNull
  public final ImageView imageViewDot4;

  @NonNull
  public final ImageView imageViewOfferArrow;

  @NonNull
  public final ImageView imageViewOfferStatusArrow;

  @NonNull
  public final ImageView imageViewRewardArrow;

  @NonNull
  public final ImageView imageViewUpdateArrow;

  @NonNull
  public final LinearLayout layoutRewardVideo;

  @NonNull
  public final LinearLayout layoutVideoBar;

  @NonNull
  public final LinearLayout layoutWatchVideo;

  @NonNull
  public final LinearLayout linearLayoutAppStatus;

  @NonNull
  public final LinearLayout linearLayoutDots;

  @NonNull
  public final LinearLayout linearLayoutOfferOverLay;

  @NonNull
  public final LinearLayout linearLayoutOverlayBanner;

  @NonNull
  public final LinearLayout linearLayoutWalletBtnOffer;

  @NonNull
  public final LinearLayout linearLayoutWalletOverLay;

  @NonNull
  public final LinearLayout linearLayoutofferStatusOverLay;

  /**
   * Typed as androidx ViewPager, distinct from bannerPager's ViewPager2 and from
   * viewPagerSlideBanner's ViewPagerCustomDurationHelper. Changing the layout element's class
   * requires changing this type too, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relativeLayoutContainerWallet;

  @NonNull
  public final RelativeLayout relativeLayoutMainOverLayDash;

  @NonNull
  public final RelativeLayout relativeLayoutMenuBtn;

  @NonNull
  public final RelativeLayout relativeLayoutOfferItem;

  @NonNull
  public final RelativeLayout relativeLayoutOfferMainOverLay;

  @NonNull
  public final RelativeLayout relativeLayoutOfferStatus;

  @NonNull
  public final RelativeLayout relativeLayoutOfferStatusItem;

  @NonNull
  public final RelativeLayout relativeLayoutOfferStatusOverLayMain;

  @NonNull
  public final RelativeLayout relativeLayoutOfferWall;

  @NonNull
  public final RelativeLayout relativeLayoutRewardedVideoOverLay;

  @NonNull
  public final RelativeLayout relativeLayoutRewaredItem;

  @NonNull
  public final RelativeLayout relativeLayoutUpdateMainOverLay;

  @NonNull
  public final RelativeLayout relativeLayoutUpdateMsg;

  @NonNull
  public final RelativeLayout relativeLayoutWalletMainOverLay;

  @NonNull
  public final RelativeLayout relativeSwipeToNextSlide;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it holds the same object as
   * rootView and as getRoot's result.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The androidx SwipeRefreshLayout under id swipeRefreshHomeScreen; like every field here it is
   * non-null once bind has returned.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshHomeScreen;

  @NonNull
  public final TextView textViewAppAmount;

  @NonNull
  public final TextView textViewAppDescription;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewAppStatus;

  @NonNull
  public final TextView textViewAppType;

  @NonNull
  public final TextView textViewBelowOfferArrow;

  @NonNull
  public final TextView textViewBelowOfferStatusArrow;

  @NonNull
  public final TextView textViewBelowRewardArrow;

  @NonNull
  public final TextView textViewBelowUpdateArrow;

  @NonNull
  public final TextView textViewEarn;

  @NonNull
  public final TextView textViewInstall;

  @NonNull
  public final TextView textViewOfferStatus;

  @NonNull
  public final TextView textViewOfferWall;

  @NonNull
  public final TextView textViewOverLayAmount;

  @NonNull
  public final TextView textViewOverLayBanner;

  @NonNull
  public final TextView textViewPhocketCharge;

  @NonNull
  public final TextView textViewRefer;

  @NonNull
  public final TextView textViewReferFriendTo;

  @NonNull
  public final TextView textViewReferTo;

  @NonNull
  public final TextView textViewSwipeMsg;

  @NonNull
  public final TextView textViewWalletAmountOffer;

  @NonNull
  public final TextView textViewWalletOverLayDash;

  @NonNull
  public final TextView textWatchandEarn;

  @NonNull
  public final TextView txtApplovin;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final RelativeLayout videoLayoutRelative;

  /**
   * Filled from the layout id video_overlay, not videoOverlay. It is typed as plain View, so only
   * View methods are reachable without a cast, and any view class in the layout passes bind.
   */
  @NonNull
  public final View videoOverlay;

  /**
   * Plain View like videoOverlay, so bind accepts any view class under id viewOfferStatus; the
   * same holds for viewOfferWall below.
   */
  @NonNull
  public final View viewOfferStatus;

  @NonNull
  public final View viewOfferWall;

  /**
   * ViewPagerCustomDurationHelper is a class from this app's viewPagerAnimations package. The
   * layout element under id viewPagerSlideBanner must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final ViewPagerCustomDurationHelper viewPagerSlideBanner;

  /**
   * Private, so instances come only from bind and, through it, from both inflate overloads. bind
   * passes one non-null view per field, in field order, with rootView and root given the same
   * object.
   */
  private ActivityHomeDashboardScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 bannerPager, @NonNull TextView bannerTitle,
      @NonNull ImageView dailyClaimImg, @NonNull DailyClaimTxtHighlight dailyClaimtxtHighlight,
      @NonNull CPSPanel fragmentCpsPanel, @NonNull CustomScrollView homeScrollParent,
      @NonNull ImageView imageViewAppIcon, @NonNull ImageView imageViewAppStatus,
      @NonNull ImageView imageViewClickGesture, @NonNull ImageView imageViewDot1,
      @NonNull ImageView imageViewDot2, @NonNull ImageView imageViewDot3,
      @NonNull ImageView imageViewDot4, @NonNull ImageView imageViewOfferArrow,
      @NonNull ImageView imageViewOfferStatusArrow, @NonNull ImageView imageViewRewardArrow,
      @NonNull ImageView imageViewUpdateArrow, @NonNull LinearLayout layoutRewardVideo,
      @NonNull LinearLayout layoutVideoBar, @NonNull LinearLayout layoutWatchVideo,
      @NonNull LinearLayout linearLayoutAppStatus, @NonNull LinearLayout linearLayoutDots,
      @NonNull LinearLayout linearLayoutOfferOverLay,
      @NonNull LinearLayout linearLayoutOverlayBanner,
      @NonNull LinearLayout linearLayoutWalletBtnOffer,
      @NonNull LinearLayout linearLayoutWalletOverLay,
      @NonNull LinearLayout linearLayoutofferStatusOverLay, @NonNull ViewPager pager,
      @NonNull RelativeLayout relativeLayoutContainerWallet,
      @NonNull RelativeLayout relativeLayoutMainOverLayDash,
      @NonNull RelativeLayout relativeLayoutMenuBtn, @NonNull RelativeLayout relativeLayoutOfferItem,
      @NonNull RelativeLayout relativeLayoutOfferMainOverLay,
      @NonNull RelativeLayout relativeLayoutOfferStatus,
      @NonNull RelativeLayout relativeLayoutOfferStatusItem,
      @NonNull RelativeLayout relativeLayoutOfferStatusOverLayMain,
      @NonNull RelativeLayout relativeLayoutOfferWall,
      @NonNull RelativeLayout relativeLayoutRewardedVideoOverLay,
      @NonNull RelativeLayout relativeLayoutRewaredItem,
      @NonNull RelativeLayout relativeLayoutUpdateMainOverLay,
      @NonNull RelativeLayout relativeLayoutUpdateMsg,
      @NonNull RelativeLayout relativeLayoutWalletMainOverLay,
      @NonNull RelativeLayout relativeSwipeToNextSlide, @NonNull LinearLayout root,
      @NonNull SwipeRefreshLayout swipeRefreshHomeScreen, @NonNull TextView textViewAppAmount,
      @NonNull TextView textViewAppDescription, @NonNull TextView textViewAppName,
      @NonNull TextView textViewAppStatus, @NonNull TextView textViewAppType,
      @NonNull TextView textViewBelowOfferArrow, @NonNull TextView textViewBelowOfferStatusArrow,
      @NonNull TextView textViewBelowRewardArrow, @NonNull TextView textViewBelowUpdateArrow,
      @NonNull TextView textViewEarn, @NonNull TextView textViewInstall,
      @NonNull TextView textViewOfferStatus, @NonNull TextView textViewOfferWall,
      @NonNull TextView textViewOverLayAmount, @NonNull TextView textViewOverLayBanner,
      @NonNull TextView textViewPhocketCharge, @NonNull TextView textViewRefer,
      @NonNull TextView textViewReferFriendTo, @NonNull TextView textViewReferTo,
      @NonNull TextView textViewSwipeMsg, @NonNull TextView textViewWalletAmountOffer,
      @NonNull TextView textViewWalletOverLayDash, @NonNull TextView textWatchandEarn,
      @NonNull TextView txtApplovin, @NonNull LinearLayout videoLayout,
      @NonNull RelativeLayout videoLayoutRelative, @NonNull View videoOverlay,
      @NonNull View viewOfferStatus, @NonNull View viewOfferWall,
      @NonNull ViewPagerCustomDurationHelper viewPagerSlideBanner) {
    // Each field is final and set only here, so the binding keeps pointing at these exact view
    // objects. If code later removes or replaces a view in the hierarchy, the matching field still
    // refers to the old one.
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.bannerTitle = bannerTitle;
    this.dailyClaimImg = dailyClaimImg;
    this.dailyClaimtxtHighlight = dailyClaimtxtHighlight;
    this.fragmentCpsPanel = fragmentCpsPanel;
    this.homeScrollParent = homeScrollParent;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewAppStatus = imageViewAppStatus;
    this.imageViewClickGesture = imageViewClickGesture;
    this.imageViewDot1 = imageViewDot1;
    this.imageViewDot2 = imageViewDot2;
    this.imageViewDot3 = imageViewDot3;
    this.imageViewDot4 = imageViewDot4;
    this.imageViewOfferArrow = imageViewOfferArrow;
    this.imageViewOfferStatusArrow = imageViewOfferStatusArrow;
    this.imageViewRewardArrow = imageViewRewardArrow;
    this.imageViewUpdateArrow = imageViewUpdateArrow;
    this.layoutRewardVideo = layoutRewardVideo;
    this.layoutVideoBar = layoutVideoBar;
    this.layoutWatchVideo = layoutWatchVideo;
    this.linearLayoutAppStatus = linearLayoutAppStatus;
    this.linearLayoutDots = linearLayoutDots;
    this.linearLayoutOfferOverLay = linearLayoutOfferOverLay;
    this.linearLayoutOverlayBanner = linearLayoutOverlayBanner;
    this.linearLayoutWalletBtnOffer = linearLayoutWalletBtnOffer;
    this.linearLayoutWalletOverLay = linearLayoutWalletOverLay;
    this.linearLayoutofferStatusOverLay = linearLayoutofferStatusOverLay;
    this.pager = pager;
    this.relativeLayoutContainerWallet = relativeLayoutContainerWallet;
    this.relativeLayoutMainOverLayDash = relativeLayoutMainOverLayDash;
    this.relativeLayoutMenuBtn = relativeLayoutMenuBtn;
    this.relativeLayoutOfferItem = relativeLayoutOfferItem;
    this.relativeLayoutOfferMainOverLay = relativeLayoutOfferMainOverLay;
    this.relativeLayoutOfferStatus = relativeLayoutOfferStatus;
    this.relativeLayoutOfferStatusItem = relativeLayoutOfferStatusItem;
    this.relativeLayoutOfferStatusOverLayMain = relativeLayoutOfferStatusOverLayMain;
    this.relativeLayoutOfferWall = relativeLayoutOfferWall;
    this.relativeLayoutRewardedVideoOverLay = relativeLayoutRewardedVideoOverLay;
    this.relativeLayoutRewaredItem = relativeLayoutRewaredItem;
    this.relativeLayoutUpdateMainOverLay = relativeLayoutUpdateMainOverLay;
    this.relativeLayoutUpdateMsg = relativeLayoutUpdateMsg;
    this.relativeLayoutWalletMainOverLay = relativeLayoutWalletMainOverLay;
    this.relativeSwipeToNextSlide = relativeSwipeToNextSlide;
    // Receives the same LinearLayout as rootView, so binding.root and getRoot() are
    // interchangeable.
    this.root = root;
    this.swipeRefreshHomeScreen = swipeRefreshHomeScreen;
    this.textViewAppAmount = textViewAppAmount;
    this.textViewAppDescription = textViewAppDescription;
    this.textViewAppName = textViewAppName;
    this.textViewAppStatus = textViewAppStatus;
    this.textViewAppType = textViewAppType;
    this.textViewBelowOfferArrow = textViewBelowOfferArrow;
    this.textViewBelowOfferStatusArrow = textViewBelowOfferStatusArrow;
    this.textViewBelowRewardArrow = textViewBelowRewardArrow;
    this.textViewBelowUpdateArrow = textViewBelowUpdateArrow;
    this.textViewEarn = textViewEarn;
    this.textViewInstall = textViewInstall;
    this.textViewOfferStatus = textViewOfferStatus;
    this.textViewOfferWall = textViewOfferWall;
    this.textViewOverLayAmount = textViewOverLayAmount;
    this.textViewOverLayBanner = textViewOverLayBanner;
    this.textViewPhocketCharge = textViewPhocketCharge;
    this.textViewRefer = textViewRefer;
    this.textViewReferFriendTo = textViewReferFriendTo;
    this.textViewReferTo = textViewReferTo;
    this.textViewSwipeMsg = textViewSwipeMsg;
    this.textViewWalletAmountOffer = textViewWalletAmountOffer;
    this.textViewWalletOverLayDash = textViewWalletOverLayDash;
    this.textWatchandEarn = textWatchandEarn;
    this.txtApplovin = txtApplovin;
    this.videoLayout = videoLayout;
    this.videoLayoutRelative = videoLayoutRelative;
    this.videoOverlay = videoOverlay;
    this.viewOfferStatus = viewOfferStatus;
    this.viewOfferWall = viewOfferWall;
    this.viewPagerSlideBanner = viewPagerSlideBanner;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type. Callers get
   * LinearLayout methods without a cast and can hand the result to Activity.setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored rootView field: the same object on every call, and the same one held in
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityHomeDashboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for. As a result,
    // layout_width, layout_height and the other layout_ attributes on the layout's root element
    // are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh copy of the layout on every call, so each returned binding refers to its own
   * view tree, not one shared with an earlier call.
   */
  @NonNull
  public static ActivityHomeDashboardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent is still used to turn the root element's layout_ attributes into
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_home_dashboard_screen, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated LinearLayout. Had the inflater
      // attached it, the inflater would have returned parent, and bind would then cast and search
      // from parent instead.
      parent.addView(root);
    }
    // bind only searches beneath the view it is given, so it works the same whether or not root
    // was just attached.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with every listed id somewhere beneath it. It returns a
   * fully filled new binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityHomeDashboardScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A break out of this labeled block skips the return at its end and lands on the error code
    // after it. The block has no other exit besides that return. Reaching the error code therefore
    // means one lookup returned null, and id still holds that lookup's id.
    missingId: {
      // id is set before each lookup, not after, so that when the following check breaks out, the
      // error code reports the id that failed.
      id = R.id.bannerPager;
      // findChildViewById returns null when no view under rootView has this id. Its result type
      // follows the variable, so a view that has the id but another class makes this assignment
      // throw ClassCastException instead of yielding null.
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        // Lookups stop at the first id not found, so only that one is reported even if later ids
        // are absent too. Once it is added to the layout, the next run reports the next absent id
        // in this order.
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.dailyClaimImg;
      ImageView dailyClaimImg = ViewBindings.findChildViewById(rootView, id);
      if (dailyClaimImg == null) {
        break missingId;
      }

      id = R.id.dailyClaimtxtHighlight;
      // Like every custom-typed lookup here, this assignment needs the element to be a
      // DailyClaimTxtHighlight. An element of another class with the same id throws
      // ClassCastException.
      DailyClaimTxtHighlight dailyClaimtxtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (dailyClaimtxtHighlight == null) {
        break missingId;
      }

      // The layout must use the id fragment_cpsPanel; the field name fragmentCpsPanel alone does
      // not identify the element.
      id = R.id.fragment_cpsPanel;
      CPSPanel fragmentCpsPanel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCpsPanel == null) {
        break missingId;
      }

      id = R.id.homeScrollParent;
      CustomScrollView homeScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollParent == null) {
        break missingId;
      }

      id = R.id.imageViewAppIcon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.imageViewAppStatus;
      ImageView imageViewAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppStatus == null) {
        break missingId;
      }

      id = R.id.imageViewClickGesture;
      ImageView imageViewClickGesture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClickGesture == null) {
        break missingId;
      }

      id = R.id.imageViewDot1;
      // The four dot images are looked up in number order, and each one is required on its own.
      ImageView imageViewDot1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot1 == null) {
        break missingId;
      }

      id = R.id.imageViewDot2;
      ImageView imageViewDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot2 == null) {
        break missingId;
      }

      id = R.id.imageViewDot3;
      ImageView imageViewDot3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot3 == null) {
        break missingId;
      }

      id = R.id.imageViewDot4;
      ImageView imageViewDot4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot4 == null) {
        break missingId;
      }

      id = R.id.imageViewOfferArrow;
      ImageView imageViewOfferArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOfferArrow == null) {
        break missingId;
      }

      id = R.id.imageViewOfferStatusArrow;
      ImageView imageViewOfferStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOfferStatusArrow == null) {
        break missingId;
      }

      id = R.id.imageViewRewardArrow;
      ImageView imageViewRewardArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRewardArrow == null) {
        break missingId;
      }

      id = R.id.imageViewUpdateArrow;
      ImageView imageViewUpdateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpdateArrow == null) {
        break missingId;
      }

      id = R.id.layoutRewardVideo;
      LinearLayout layoutRewardVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardVideo == null) {
        break missingId;
      }

      id = R.id.layoutVideoBar;
      LinearLayout layoutVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBar == null) {
        break missingId;
      }

      id = R.id.layoutWatchVideo;
      LinearLayout layoutWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchVideo == null) {
        break missingId;
      }

      id = R.id.linearLayoutAppStatus;
      LinearLayout linearLayoutAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutDots;
      LinearLayout linearLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDots == null) {
        break missingId;
      }

      id = R.id.linearLayoutOfferOverLay;
      LinearLayout linearLayoutOfferOverLay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOfferOverLay == null) {
        break missingId;
      }

      id = R.id.linearLayoutOverlayBanner;
      LinearLayout linearLayoutOverlayBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOverlayBanner == null) {
        break missingId;
      }

      id = R.id.linearLayoutWalletBtnOffer;
      LinearLayout linearLayoutWalletBtnOffer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWalletBtnOffer == null) {
        break missingId;
      }

      id = R.id.linearLayoutWalletOverLay;
      LinearLayout linearLayoutWalletOverLay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWalletOverLay == null) {
        break missingId;
      }

      id = R.id.linearLayoutofferStatusOverLay;
      LinearLayout linearLayoutofferStatusOverLay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutofferStatusOverLay == null) {
        break missingId;
      }

      id = R.id.pager;
      // Needs an androidx ViewPager or subclass under id pager. A ViewPager2 there would throw
      // ClassCastException, since ViewPager2 does not extend ViewPager.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainerWallet;
      RelativeLayout relativeLayoutContainerWallet = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainerWallet == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMainOverLayDash;
      RelativeLayout relativeLayoutMainOverLayDash = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMainOverLayDash == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenuBtn;
      RelativeLayout relativeLayoutMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenuBtn == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOfferItem;
      RelativeLayout relativeLayoutOfferItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOfferItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOfferMainOverLay;
      RelativeLayout relativeLayoutOfferMainOverLay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOfferMainOverLay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOfferStatus;
      RelativeLayout relativeLayoutOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOfferStatus == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOfferStatusItem;
      RelativeLayout relativeLayoutOfferStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOfferStatusItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOfferStatusOverLayMain;
      RelativeLayout relativeLayoutOfferStatusOverLayMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOfferStatusOverLayMain == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOfferWall;
      RelativeLayout relativeLayoutOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOfferWall == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRewardedVideoOverLay;
      RelativeLayout relativeLayoutRewardedVideoOverLay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRewardedVideoOverLay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRewaredItem;
      RelativeLayout relativeLayoutRewaredItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRewaredItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutUpdateMainOverLay;
      RelativeLayout relativeLayoutUpdateMainOverLay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutUpdateMainOverLay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutUpdateMsg;
      RelativeLayout relativeLayoutUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutUpdateMsg == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWalletMainOverLay;
      RelativeLayout relativeLayoutWalletMainOverLay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWalletMainOverLay == null) {
        break missingId;
      }

      id = R.id.relativeSwipeToNextSlide;
      RelativeLayout relativeSwipeToNextSlide = ViewBindings.findChildViewById(rootView, id);
      if (relativeSwipeToNextSlide == null) {
        break missingId;
      }

      // root is not searched for: it is rootView itself, cast to LinearLayout, so it cannot be
      // null and needs no check. A rootView of another class throws ClassCastException here,
      // before any later lookup runs. It sits at this point to keep the same order as the
      // constructor's parameters.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.swipeRefreshHomeScreen;
      // SwipeRefreshLayout comes from the androidx swiperefreshlayout library; the element under
      // this id must be that class or a subclass.
      SwipeRefreshLayout swipeRefreshHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHomeScreen == null) {
        break missingId;
      }

      id = R.id.textViewAppAmount;
      TextView textViewAppAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppAmount == null) {
        break missingId;
      }

      id = R.id.textViewAppDescription;
      TextView textViewAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppDescription == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewAppStatus;
      TextView textViewAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppStatus == null) {
        break missingId;
      }

      id = R.id.textViewAppType;
      TextView textViewAppType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppType == null) {
        break missingId;
      }

      id = R.id.textViewBelowOfferArrow;
      TextView textViewBelowOfferArrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBelowOfferArrow == null) {
        break missingId;
      }

      id = R.id.textViewBelowOfferStatusArrow;
      TextView textViewBelowOfferStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBelowOfferStatusArrow == null) {
        break missingId;
      }

      id = R.id.textViewBelowRewardArrow;
      TextView textViewBelowRewardArrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBelowRewardArrow == null) {
        break missingId;
      }

      id = R.id.textViewBelowUpdateArrow;
      TextView textViewBelowUpdateArrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBelowUpdateArrow == null) {
        break missingId;
      }

      id = R.id.textViewEarn;
      TextView textViewEarn = ViewBindings.findChildViewById(rootView, id);
      if (textViewEarn == null) {
        break missingId;
      }

      id = R.id.textViewInstall;
      TextView textViewInstall = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstall == null) {
        break missingId;
      }

      id = R.id.textViewOfferStatus;
      TextView textViewOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferStatus == null) {
        break missingId;
      }

      id = R.id.textViewOfferWall;
      TextView textViewOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferWall == null) {
        break missingId;
      }

      id = R.id.textViewOverLayAmount;
      TextView textViewOverLayAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverLayAmount == null) {
        break missingId;
      }

      id = R.id.textViewOverLayBanner;
      TextView textViewOverLayBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverLayBanner == null) {
        break missingId;
      }

      id = R.id.textViewPhocketCharge;
      TextView textViewPhocketCharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhocketCharge == null) {
        break missingId;
      }

      id = R.id.textViewRefer;
      TextView textViewRefer = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefer == null) {
        break missingId;
      }

      id = R.id.textViewReferFriendTo;
      TextView textViewReferFriendTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferFriendTo == null) {
        break missingId;
      }

      id = R.id.textViewReferTo;
      TextView textViewReferTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferTo == null) {
        break missingId;
      }

      id = R.id.textViewSwipeMsg;
      TextView textViewSwipeMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwipeMsg == null) {
        break missingId;
      }

      id = R.id.textViewWalletAmountOffer;
      TextView textViewWalletAmountOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletAmountOffer == null) {
        break missingId;
      }

      id = R.id.textViewWalletOverLayDash;
      TextView textViewWalletOverLayDash = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletOverLayDash == null) {
        break missingId;
      }

      id = R.id.textWatchandEarn;
      TextView textWatchandEarn = ViewBindings.findChildViewById(rootView, id);
      if (textWatchandEarn == null) {
        break missingId;
      }

      id = R.id.txtApplovin;
      TextView txtApplovin = ViewBindings.findChildViewById(rootView, id);
      if (txtApplovin == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLayoutRelative;
      RelativeLayout videoLayoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutRelative == null) {
        break missingId;
      }

      // Uses the id video_overlay, while the local variable and the field are named videoOverlay.
      id = R.id.video_overlay;
      // Declared as plain View, so this lookup accepts any view class and fails only when the id
      // is absent.
      View videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      id = R.id.viewOfferStatus;
      View viewOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferStatus == null) {
        break missingId;
      }

      id = R.id.viewOfferWall;
      View viewOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferWall == null) {
        break missingId;
      }

      id = R.id.viewPagerSlideBanner;
      // Last lookup. When it succeeds, every required view has been found and control reaches the
      // return below.
      ViewPagerCustomDurationHelper viewPagerSlideBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSlideBanner == null) {
        break missingId;
      }

      // Casts rootView a second time for the rootView parameter and passes the earlier cast value
      // as root, so both fields end up holding the same object.
      return new ActivityHomeDashboardScreenBinding((LinearLayout) rootView, bannerPager,
          bannerTitle, dailyClaimImg, dailyClaimtxtHighlight, fragmentCpsPanel, homeScrollParent,
          imageViewAppIcon, imageViewAppStatus, imageViewClickGesture, imageViewDot1,
          imageViewDot2, imageViewDot3, imageViewDot4, imageViewOfferArrow, imageViewOfferStatusArrow,
          imageViewRewardArrow, imageViewUpdateArrow, layoutRewardVideo, layoutVideoBar,
          layoutWatchVideo, linearLayoutAppStatus, linearLayoutDots, linearLayoutOfferOverLay,
          linearLayoutOverlayBanner, linearLayoutWalletBtnOffer, linearLayoutWalletOverLay,
          linearLayoutofferStatusOverLay, pager, relativeLayoutContainerWallet,
          relativeLayoutMainOverLayDash, relativeLayoutMenuBtn, relativeLayoutOfferItem,
          relativeLayoutOfferMainOverLay, relativeLayoutOfferStatus, relativeLayoutOfferStatusItem,
          relativeLayoutOfferStatusOverLayMain, relativeLayoutOfferWall,
          relativeLayoutRewardedVideoOverLay, relativeLayoutRewaredItem,
          relativeLayoutUpdateMainOverLay, relativeLayoutUpdateMsg, relativeLayoutWalletMainOverLay,
          relativeSwipeToNextSlide, root, swipeRefreshHomeScreen, textViewAppAmount,
          textViewAppDescription, textViewAppName, textViewAppStatus, textViewAppType,
          textViewBelowOfferArrow, textViewBelowOfferStatusArrow, textViewBelowRewardArrow,
          textViewBelowUpdateArrow, textViewEarn, textViewInstall, textViewOfferStatus,
          textViewOfferWall, textViewOverLayAmount, textViewOverLayBanner, textViewPhocketCharge,
          textViewRefer, textViewReferFriendTo, textViewReferTo, textViewSwipeMsg,
          textViewWalletAmountOffer, textViewWalletOverLayDash, textWatchandEarn, txtApplovin,
          videoLayout, videoLayoutRelative, videoOverlay, viewOfferStatus, viewOfferWall,
          viewPagerSlideBanner);
    }
    // getResourceName turns the numeric id back into a name of the form package:type/entry. For
    // example, it ends in id/bannerTitle when that lookup failed, so the message names the layout
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it and callers are
    // not forced to catch it. Because the throw happens here, bind never hands out a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
