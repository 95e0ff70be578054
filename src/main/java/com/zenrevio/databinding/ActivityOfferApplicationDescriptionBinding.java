/*
 * Connects the views of one inflated screen layout to typed, final fields, so callers reach them
 * without their own findViewById calls. Callers either use inflate, which builds a new tree and
 * hands it to bind, or pass an already inflated tree straight to bind. bind looks up every child
 * id in a fixed order and stops at the first one that is absent. It then throws with that id's
 * resource name, so a binding object exists only when every field holds a view. The top
 * FrameLayout is kept twice: as the private rootView that getRoot returns, and as the public root
 * field.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * <p>View binding for the activity_offer_application_description layout.
 * Instances of this class are obtained through one of the static methods such
 * as {@link ActivityOfferApplicationDescriptionBinding#inflate(LayoutInflater)} or
 * {@link ActivityOfferApplicationDescriptionBinding#bind(View)}.</p>
 */
public final class ActivityOfferApplicationDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in the public root field, because bind
   * passes the one rootView argument for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First id that bind checks, so a tree missing this view fails with its name before any other
   * lookup runs. Like every public field here it is final and non-null once construction finishes,
   * since the private constructor is reached only after all lookups succeed.
   */
  @NonNull
  public final ImageView bgBanner;

  /**
   * The binding only holds this button. No listener or text is set in this class, so any behavior
   * comes from code that uses the field.
   */
  @NonNull
  public final Button buttonInstallOfferDetails;

  @NonNull
  public final Button buttonInstallOverLay;

  @NonNull
  public final ImageView imageViewAppIconOfferDetails;

  @NonNull
  public final ImageView imageViewAppStatus;

  /**
   * The four dot images are separate fields with no array or list tying them together, so code
   * that walks them in order must name each one.
   */
  @NonNull
  public final ImageView imageViewDot1Desc;

  @NonNull
  public final ImageView imageViewDot2Desc;

  @NonNull
  public final ImageView imageViewDot3Desc;

  @NonNull
  public final ImageView imageViewDot4Desc;

  @NonNull
  public final ImageView imageViewInstallArrow;

  @NonNull
  public final ImageView imageViewInstallButtonArrow;

  @NonNull
  public final ImageView imageViewRetainArrow;

  /**
   * Typed as a RelativeLayout, matching the local variable that bind assigns it from. Code that
   * expects image methods on this field will not compile.
   */
  @NonNull
  public final RelativeLayout imgBack;

  @NonNull
  public final ImageView ivExclusiveDesc;

  @NonNull
  public final LinearLayout linearLayoutAppRatingOfferDetails;

  @NonNull
  public final LinearLayout linearLayoutAppSizeOfferDetails;

  @NonNull
  public final LinearLayout linearLayoutDescOverLay;

  @NonNull
  public final LinearLayout linearLayoutDescOverLayInstall;

  @NonNull
  public final LinearLayout linearLayoutDots;

  @NonNull
  public final LinearLayout linearLayoutMainView;

  /**
   * Only the list view itself is bound. This class sets no adapter on it, and views inflated later
   * for list rows are not reachable through any field here.
   */
  @NonNull
  public final ListView listViewOfferTypesOfferDetails;

  /**
   * This class never changes the progress bar's visibility, so it starts in whatever state the
   * layout declares.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutBackBtnOfferDetails;

  @NonNull
  public final RelativeLayout relativeLayoutButtonOverLay;

  /**
   * Stored like any other child view; this class does not set its visibility or contents.
   */
  @NonNull
  public final RelativeLayout relativeLayoutHiddenView;

  @NonNull
  public final RelativeLayout relativeLayoutMainInstallOverLay;

  @NonNull
  public final RelativeLayout relativeLayoutOfferButtonItem;

  @NonNull
  public final RelativeLayout relativeLayoutOfferInstallItem;

  @NonNull
  public final RelativeLayout relativeLayoutOfferRetainItem;

  @NonNull
  public final RelativeLayout relativeLayoutOverLayDesc;

  @NonNull
  public final RelativeLayout relativeLayoutRetainOfferOverLay;

  /**
   * Same FrameLayout instance as rootView and as getRoot's result. It is the tree's top view, not
   * a child found by id, so it is the container of every other field.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textViewAppAmount;

  @NonNull
  public final TextView textViewAppAmountInstall;

  @NonNull
  public final TextView textViewAppAmountOfferDetails;

  @NonNull
  public final TextView textViewAppDescription;

  @NonNull
  public final TextView textViewAppDescriptionInstall;

  @NonNull
  public final TextView textViewAppDescriptionOfferDetails;

  @NonNull
  public final TextView textViewAppHeading;

  @NonNull
  public final TextView textViewAppHeadingInstall;

  @NonNull
  public final TextView textViewAppNameHeadingOfferDetails;

  @NonNull
  public final TextView textViewAppNameTitleOfferDetails;

  @NonNull
  public final TextView textViewAppSizeContentOfferDetails;

  @NonNull
  public final TextView textViewAppSizeValueOfferDetails;

  @NonNull
  public final TextView textViewAppTypeOfferDetails;

  @NonNull
  public final TextView textViewBelowOfferButtonArrow;

  @NonNull
  public final TextView textViewBelowOfferInstallArrow;

  @NonNull
  public final TextView textViewBelowOfferRetainArrow;

  @NonNull
  public final TextView textViewRatingContentOfferDetails;

  @NonNull
  public final TextView textViewRatingValueOfferDetails;

  /**
   * Unlike root, this FrameLayout is a child found by its own id, so it is a separate view inside
   * the tree.
   */
  @NonNull
  public final FrameLayout topBannerLayout;

  /**
   * Last id checked in bind, so its absence is reported only when all earlier lookups have passed.
   */
  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null promise of
   * every field. The parameter list has long runs of the same type, such as the TextViews. bind's
   * call must pass them in exactly this order: swapping two same-typed arguments still compiles
   * but wires each field to the other view.
   */
  private ActivityOfferApplicationDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgBanner, @NonNull Button buttonInstallOfferDetails,
      @NonNull Button buttonInstallOverLay, @NonNull ImageView imageViewAppIconOfferDetails,
      @NonNull ImageView imageViewAppStatus, @NonNull ImageView imageViewDot1Desc,
      @NonNull ImageView imageViewDot2Desc, @NonNull ImageView imageViewDot3Desc,
      @NonNull ImageView imageViewDot4Desc, @NonNull ImageView imageViewInstallArrow,
      @NonNull ImageView imageViewInstallButtonArrow, @NonNull ImageView imageViewRetainArrow,
      @NonNull RelativeLayout imgBack, @NonNull ImageView ivExclusiveDesc,
      @NonNull LinearLayout linearLayoutAppRatingOfferDetails,
      @NonNull LinearLayout linearLayoutAppSizeOfferDetails,
      @NonNull LinearLayout linearLayoutDescOverLay,
      @NonNull LinearLayout linearLayoutDescOverLayInstall, @NonNull LinearLayout linearLayoutDots,
      @NonNull LinearLayout linearLayoutMainView,
      @NonNull ListView listViewOfferTypesOfferDetails, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayoutBackBtnOfferDetails,
      @NonNull RelativeLayout relativeLayoutButtonOverLay,
      @NonNull RelativeLayout relativeLayoutHiddenView,
      @NonNull RelativeLayout relativeLayoutMainInstallOverLay,
      @NonNull RelativeLayout relativeLayoutOfferButtonItem,
      @NonNull RelativeLayout relativeLayoutOfferInstallItem,
      @NonNull RelativeLayout relativeLayoutOfferRetainItem,
      @NonNull RelativeLayout relativeLayoutOverLayDesc,
      @NonNull RelativeLayout relativeLayoutRetainOfferOverLay, @NonNull FrameLayout root,
      @NonNull TextView textViewAppAmount, @NonNull TextView textViewAppAmountInstall,
      @NonNull TextView textViewAppAmountOfferDetails, @NonNull TextView textViewAppDescription,
      @NonNull TextView textViewAppDescriptionInstall,
      @NonNull TextView textViewAppDescriptionOfferDetails,
      @NonNull TextView textViewAppHeading, @NonNull TextView textViewAppHeadingInstall,
      @NonNull TextView textViewAppNameHeadingOfferDetails,
      @NonNull TextView textViewAppNameTitleOfferDetails,
      @NonNull TextView textViewAppSizeContentOfferDetails,
      @NonNull TextView textViewAppSizeValueOfferDetails,
      @NonNull TextView textViewAppTypeOfferDetails,
      @NonNull TextView textViewBelowOfferButtonArrow,
      @NonNull TextView textViewBelowOfferInstallArrow,
      @NonNull TextView textViewBelowOfferRetainArrow,
      @NonNull TextView textViewRatingContentOfferDetails,
      @NonNull TextView textViewRatingValueOfferDetails, @NonNull FrameLayout topBannerLayout,
      @NonNull RelativeLayout topLayout) {
    // Plain reference assignments with no checks, because bind has already rejected nulls. The
    // fields point at the live views in the tree, so changes made through them show on screen.
    this.rootView = rootView;
    this.bgBanner = bgBanner;
    this.buttonInstallOfferDetails = buttonInstallOfferDetails;
    this.buttonInstallOverLay = buttonInstallOverLay;
    this.imageViewAppIconOfferDetails = imageViewAppIconOfferDetails;
    this.imageViewAppStatus = imageViewAppStatus;
    this.imageViewDot1Desc = imageViewDot1Desc;
    this.imageViewDot2Desc = imageViewDot2Desc;
    this.imageViewDot3Desc = imageViewDot3Desc;
    this.imageViewDot4Desc = imageViewDot4Desc;
    this.imageViewInstallArrow = imageViewInstallArrow;
    this.imageViewInstallButtonArrow = imageViewInstallButtonArrow;
    this.imageViewRetainArrow = imageViewRetainArrow;
    this.imgBack = imgBack;
    this.ivExclusiveDesc = ivExclusiveDesc;
    this.linearLayoutAppRatingOfferDetails = linearLayoutAppRatingOfferDetails;
    this.linearLayoutAppSizeOfferDetails = linearLayoutAppSizeOfferDetails;
    this.linearLayoutDescOverLay = linearLayoutDescOverLay;
    this.linearLayoutDescOverLayInstall = linearLayoutDescOverLayInstall;
    this.linearLayoutDots = linearLayoutDots;
    this.linearLayoutMainView = linearLayoutMainView;
    this.listViewOfferTypesOfferDetails = listViewOfferTypesOfferDetails;
    this.progressBar = progressBar;
    this.relativeLayoutBackBtnOfferDetails = relativeLayoutBackBtnOfferDetails;
    this.relativeLayoutButtonOverLay = relativeLayoutButtonOverLay;
    this.relativeLayoutHiddenView = relativeLayoutHiddenView;
    this.relativeLayoutMainInstallOverLay = relativeLayoutMainInstallOverLay;
    this.relativeLayoutOfferButtonItem = relativeLayoutOfferButtonItem;
    this.relativeLayoutOfferInstallItem = relativeLayoutOfferInstallItem;
    this.relativeLayoutOfferRetainItem = relativeLayoutOfferRetainItem;
    this.relativeLayoutOverLayDesc = relativeLayoutOverLayDesc;
    this.relativeLayoutRetainOfferOverLay = relativeLayoutRetainOfferOverLay;
    this.root = root;
    this.textViewAppAmount = textViewAppAmount;
    this.textViewAppAmountInstall = textViewAppAmountInstall;
    this.textViewAppAmountOfferDetails = textViewAppAmountOfferDetails;
    this.textViewAppDescription = textViewAppDescription;
    this.textViewAppDescriptionInstall = textViewAppDescriptionInstall;
    this.textViewAppDescriptionOfferDetails = textViewAppDescriptionOfferDetails;
    this.textViewAppHeading = textViewAppHeading;
    this.textViewAppHeadingInstall = textViewAppHeadingInstall;
    this.textViewAppNameHeadingOfferDetails = textViewAppNameHeadingOfferDetails;
    this.textViewAppNameTitleOfferDetails = textViewAppNameTitleOfferDetails;
    this.textViewAppSizeContentOfferDetails = textViewAppSizeContentOfferDetails;
    this.textViewAppSizeValueOfferDetails = textViewAppSizeValueOfferDetails;
    this.textViewAppTypeOfferDetails = textViewAppTypeOfferDetails;
    this.textViewBelowOfferButtonArrow = textViewBelowOfferButtonArrow;
    this.textViewBelowOfferInstallArrow = textViewBelowOfferInstallArrow;
    this.textViewBelowOfferRetainArrow = textViewBelowOfferRetainArrow;
    this.textViewRatingContentOfferDetails = textViewRatingContentOfferDetails;
    this.textViewRatingValueOfferDetails = textViewRatingValueOfferDetails;
    this.topBannerLayout = topBannerLayout;
    this.topLayout = topLayout;
  }

  /**
   * Satisfies the ViewBinding contract, with the return type narrowed to FrameLayout so callers
   * get the concrete type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree that has no parent yet. Passing a null parent with false means
   * nothing is attached, and the layout's root gets no layout params from a container.
   */
  @NonNull
  public static ActivityOfferApplicationDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the parent is
   * then used directly to add the view. With a non-null parent and false, the parent only shapes
   * the root's layout params, and the caller decides when to add it.
   */
  @NonNull
  public static ActivityOfferApplicationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is wanted. LayoutInflater
    // returns the parent rather than the new layout root when it attaches, and bind needs the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_offer_application_description, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the local still refers to the layout root.
      // bind then runs on it whether or not it was attached.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate either returns a complete binding or fails.
    // When attachToParent is true, the view has already been added to parent by the time such a
    // failure happens.
    return bind(root);
  }

  /**
   * Accepts any inflated tree, not only one made by inflate, so it also serves views built
   * elsewhere from the same layout. A missing child makes the method throw NullPointerException;
   * it never returns null.
   */
  @NonNull
  public static ActivityOfferApplicationDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error lines
    // below. Only a run in which every lookup succeeds reaches the return inside. Locals declared
    // inside the block are gone after the break, which is why id, declared outside it, is the only
    // state the error path can read.
    missingId: {
      id = R.id.bgBanner;
      // findChildViewById is generic and takes its type from this local. If the layout holds a
      // view of another class under this id, the assignment throws ClassCastException instead of
      // taking the null path.
      ImageView bgBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgBanner == null) {
        // Breaking here leaves id equal to R.id.bgBanner for the error message, and no later
        // lookup runs.
        break missingId;
      }

      id = R.id.buttonInstallOfferDetails;
      Button buttonInstallOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstallOfferDetails == null) {
        // Example: if bgBanner is present but buttonInstallOfferDetails is not, this break fires
        // with id holding R.id.buttonInstallOfferDetails. The message then names that view, and
        // buttonInstallOverLay and everything after it are never looked up.
        break missingId;
      }

      id = R.id.buttonInstallOverLay;
      Button buttonInstallOverLay = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstallOverLay == null) {
        break missingId;
      }

      id = R.id.imageViewAppIconOfferDetails;
      ImageView imageViewAppIconOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIconOfferDetails == null) {
        break missingId;
      }

      id = R.id.imageViewAppStatus;
      ImageView imageViewAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppStatus == null) {
        break missingId;
      }

      id = R.id.imageViewDot1Desc;
      ImageView imageViewDot1Desc = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot1Desc == null) {
        break missingId;
      }

      id = R.id.imageViewDot2Desc;
      ImageView imageViewDot2Desc = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot2Desc == null) {
        break missingId;
      }

      id = R.id.imageViewDot3Desc;
      ImageView imageViewDot3Desc = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot3Desc == null) {
        break missingId;
      }

      id = R.id.imageViewDot4Desc;
      ImageView imageViewDot4Desc = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot4Desc == null) {
        break missingId;
      }

      id = R.id.imageViewInstallArrow;
      ImageView imageViewInstallArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstallArrow == null) {
        break missingId;
      }

      id = R.id.imageViewInstallButtonArrow;
      ImageView imageViewInstallButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstallButtonArrow == null) {
        break missingId;
      }

      id = R.id.imageViewRetainArrow;
      ImageView imageViewRetainArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRetainArrow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      // Declared as a RelativeLayout, so the view under this id must be a RelativeLayout or one of
      // its subclasses; any other class fails with ClassCastException at this assignment.
      RelativeLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivExclusiveDesc;
      ImageView ivExclusiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusiveDesc == null) {
        break missingId;
      }

      id = R.id.linearLayoutAppRatingOfferDetails;
      LinearLayout linearLayoutAppRatingOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppRatingOfferDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutAppSizeOfferDetails;
      LinearLayout linearLayoutAppSizeOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAppSizeOfferDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutDescOverLay;
      LinearLayout linearLayoutDescOverLay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDescOverLay == null) {
        break missingId;
      }

      id = R.id.linearLayoutDescOverLayInstall;
      LinearLayout linearLayoutDescOverLayInstall = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDescOverLayInstall == null) {
        break missingId;
      }

      id = R.id.linearLayoutDots;
      LinearLayout linearLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDots == null) {
        break missingId;
      }

      id = R.id.linearLayoutMainView;
      LinearLayout linearLayoutMainView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMainView == null) {
        break missingId;
      }

      id = R.id.listViewOfferTypesOfferDetails;
      // Found by id like the other children. Only its presence and type are checked here, not its
      // contents.
      ListView listViewOfferTypesOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (listViewOfferTypesOfferDetails == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBackBtnOfferDetails;
      RelativeLayout relativeLayoutBackBtnOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBackBtnOfferDetails == null) {
        break missingId;
      }

      id = R.id.relativeLayoutButtonOverLay;
      RelativeLayout relativeLayoutButtonOverLay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutButtonOverLay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHiddenView;
      RelativeLayout relativeLayoutHiddenView = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHiddenView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMainInstallOverLay;
      RelativeLayout relativeLayoutMainInstallOverLay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMainInstallOverLay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOfferButtonItem;
      RelativeLayout relativeLayoutOfferButtonItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOfferButtonItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOfferInstallItem;
      RelativeLayout relativeLayoutOfferInstallItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOfferInstallItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOfferRetainItem;
      RelativeLayout relativeLayoutOfferRetainItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOfferRetainItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOverLayDesc;
      RelativeLayout relativeLayoutOverLayDesc = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOverLayDesc == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRetainOfferOverLay;
      RelativeLayout relativeLayoutRetainOfferOverLay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRetainOfferOverLay == null) {
        break missingId;
      }

      // root is not searched for: the top view itself is cast, so it cannot be missing. If
      // rootView is some other class, this line throws ClassCastException, but only after the 31
      // earlier lookups have all passed. id is not changed here.
      FrameLayout root = (FrameLayout) rootView;

      // The lookups resume with the 20 children that follow root. id is reassigned before each
      // one, so a failure among them reports that view, not the last RelativeLayout checked.
      id = R.id.textViewAppAmount;
      TextView textViewAppAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppAmount == null) {
        break missingId;
      }

      id = R.id.textViewAppAmountInstall;
      TextView textViewAppAmountInstall = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppAmountInstall == null) {
        break missingId;
      }

      id = R.id.textViewAppAmountOfferDetails;
      TextView textViewAppAmountOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppAmountOfferDetails == null) {
        break missingId;
      }

      id = R.id.textViewAppDescription;
      TextView textViewAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppDescription == null) {
        break missingId;
      }

      id = R.id.textViewAppDescriptionInstall;
      TextView textViewAppDescriptionInstall = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppDescriptionInstall == null) {
        break missingId;
      }

      id = R.id.textViewAppDescriptionOfferDetails;
      TextView textViewAppDescriptionOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppDescriptionOfferDetails == null) {
        break missingId;
      }

      id = R.id.textViewAppHeading;
      TextView textViewAppHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppHeading == null) {
        break missingId;
      }

      id = R.id.textViewAppHeadingInstall;
      TextView textViewAppHeadingInstall = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppHeadingInstall == null) {
        break missingId;
      }

      id = R.id.textViewAppNameHeadingOfferDetails;
      TextView textViewAppNameHeadingOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppNameHeadingOfferDetails == null) {
        break missingId;
      }

      id = R.id.textViewAppNameTitleOfferDetails;
      TextView textViewAppNameTitleOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppNameTitleOfferDetails == null) {
        break missingId;
      }

      id = R.id.textViewAppSizeContentOfferDetails;
      TextView textViewAppSizeContentOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppSizeContentOfferDetails == null) {
        break missingId;
      }

      id = R.id.textViewAppSizeValueOfferDetails;
      TextView textViewAppSizeValueOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppSizeValueOfferDetails == null) {
        break missingId;
      }

      id = R.id.textViewAppTypeOfferDetails;
      TextView textViewAppTypeOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppTypeOfferDetails == null) {
        break missingId;
      }

      id = R.id.textViewBelowOfferButtonArrow;
      TextView textViewBelowOfferButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBelowOfferButtonArrow == null) {
        break missingId;
      }

      id = R.id.textViewBelowOfferInstallArrow;
      TextView textViewBelowOfferInstallArrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBelowOfferInstallArrow == null) {
        break missingId;
      }

      id = R.id.textViewBelowOfferRetainArrow;
      TextView textViewBelowOfferRetainArrow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBelowOfferRetainArrow == null) {
        break missingId;
      }

      id = R.id.textViewRatingContentOfferDetails;
      TextView textViewRatingContentOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingContentOfferDetails == null) {
        break missingId;
      }

      id = R.id.textViewRatingValueOfferDetails;
      TextView textViewRatingValueOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingValueOfferDetails == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      FrameLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      // Final lookup: passing this check means all 51 child lookups found a view.
      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is cast again instead of passing root; both casts yield the same object, so
      // getRoot and the root field always agree. The argument order must match the constructor's
      // parameter list exactly.
      return new ActivityOfferApplicationDescriptionBinding((FrameLayout) rootView, bgBanner,
          buttonInstallOfferDetails, buttonInstallOverLay, imageViewAppIconOfferDetails,
          imageViewAppStatus, imageViewDot1Desc, imageViewDot2Desc, imageViewDot3Desc,
          imageViewDot4Desc, imageViewInstallArrow, imageViewInstallButtonArrow,
          imageViewRetainArrow, imgBack, ivExclusiveDesc, linearLayoutAppRatingOfferDetails,
          linearLayoutAppSizeOfferDetails, linearLayoutDescOverLay,
          linearLayoutDescOverLayInstall, linearLayoutDots, linearLayoutMainView,
          listViewOfferTypesOfferDetails, progressBar, relativeLayoutBackBtnOfferDetails,
          relativeLayoutButtonOverLay, relativeLayoutHiddenView,
          relativeLayoutMainInstallOverLay, relativeLayoutOfferButtonItem,
          relativeLayoutOfferInstallItem, relativeLayoutOfferRetainItem,
          relativeLayoutOverLayDesc, relativeLayoutRetainOfferOverLay, root, textViewAppAmount,
          textViewAppAmountInstall, textViewAppAmountOfferDetails, textViewAppDescription,
          textViewAppDescriptionInstall, textViewAppDescriptionOfferDetails, textViewAppHeading,
          textViewAppHeadingInstall, textViewAppNameHeadingOfferDetails,
          textViewAppNameTitleOfferDetails, textViewAppSizeContentOfferDetails,
          textViewAppSizeValueOfferDetails, textViewAppTypeOfferDetails,
          textViewBelowOfferButtonArrow, textViewBelowOfferInstallArrow,
          textViewBelowOfferRetainArrow, textViewRatingContentOfferDetails,
          textViewRatingValueOfferDetails, topBannerLayout, topLayout);
    }
    // Reached only through a break, so id holds the single lookup that returned null.
    // getResourceName turns the int into a readable name of the form package:id/entry, so the
    // message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a half-filled binding.
    // Only the first missing view is reported, even when several are absent, so fixing one may
    // reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
