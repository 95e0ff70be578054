/*
 * Connects the fragment_referrals layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up seventeen required views by id under
 * that root and passes them, with the root, to the private constructor. Instances come only from
 * inflate or bind, and every field is set once and never reassigned. If any id is not found, bind
 * stops at the first one in its lookup order and throws with that id's resource name, so a binding
 * holding a null view is never returned. The root itself must be a LinearLayout.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevio.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class FragmentReferralsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It keeps the LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here it is final and non-null, because bind calls the constructor only
   * after each lookup has returned a view.
   */
  @NonNull
  public final CardView cardWhatsAppShareBtn2;

  @NonNull
  public final FrameLayout copyReferral2;

  @NonNull
  public final LinearLayout emptyBlock;

  @NonNull
  public final LinearLayout generateBlock2;

  @NonNull
  public final Button generateBtn2;

  @NonNull
  public final TextView generateReferral2;

  @NonNull
  public final TextView lockDescription;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView referralCode2;

  @NonNull
  public final NestedScrollView referralsNestedScrollView;

  /**
   * Filled from the id rv_referralsDate. The field name drops the underscore, so search for that
   * id spelling in the layout.
   */
  @NonNull
  public final RecyclerView rvReferralsDate;

  @NonNull
  public final LinearLayout shareBlock2;

  @NonNull
  public final LinearLayout shareBtn2;

  @NonNull
  public final TextView shareReferralHead2;

  @NonNull
  public final View viewDividerShare2;

  @NonNull
  public final LinearLayout whatsAppShareBtn2;

  @NonNull
  public final TextView whatsAppShareBtnText;

  /**
   * Private, so inflate and bind are the only ways to build an instance. Many parameters share a
   * type, such as six LinearLayouts and six TextViews, so a call that passes them in the wrong
   * order would still compile and would bind the wrong views.
   */
  private FragmentReferralsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardWhatsAppShareBtn2, @NonNull FrameLayout copyReferral2,
      @NonNull LinearLayout emptyBlock, @NonNull LinearLayout generateBlock2,
      @NonNull Button generateBtn2, @NonNull TextView generateReferral2,
      @NonNull TextView lockDescription, @NonNull ImageView lockIcon,
      @NonNull TextView referralCode2, @NonNull NestedScrollView referralsNestedScrollView,
      @NonNull RecyclerView rvReferralsDate, @NonNull LinearLayout shareBlock2,
      @NonNull LinearLayout shareBtn2, @NonNull TextView shareReferralHead2,
      @NonNull View viewDividerShare2, @NonNull LinearLayout whatsAppShareBtn2,
      @NonNull TextView whatsAppShareBtnText) {
    this.rootView = rootView;
    this.cardWhatsAppShareBtn2 = cardWhatsAppShareBtn2;
    this.copyReferral2 = copyReferral2;
    this.emptyBlock = emptyBlock;
    this.generateBlock2 = generateBlock2;
    this.generateBtn2 = generateBtn2;
    this.generateReferral2 = generateReferral2;
    this.lockDescription = lockDescription;
    this.lockIcon = lockIcon;
    this.referralCode2 = referralCode2;
    this.referralsNestedScrollView = referralsNestedScrollView;
    this.rvReferralsDate = rvReferralsDate;
    this.shareBlock2 = shareBlock2;
    this.shareBtn2 = shareBtn2;
    this.shareReferralHead2 = shareReferralHead2;
    this.viewDividerShare2 = viewDividerShare2;
    this.whatsAppShareBtn2 = whatsAppShareBtn2;
    this.whatsAppShareBtnText = whatsAppShareBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout params for the
    // root. It never attaches here; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_referrals, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The view is added before bind runs
      // its lookups.
      parent.addView(root);
    }
    // Whether or not it was attached, the fresh tree goes through the same lookups as any
    // caller-supplied view.
    return bind(root);
  }

  @NonNull
  public static FragmentReferralsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was not found.
    // The success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in alphabetical order of id name, and only the first missing one is reported.
      // For example, if both emptyBlock and lockIcon are absent, the message names emptyBlock.
      id = R.id.cardWhatsAppShareBtn2;
      // The generic result takes its type from this local. A view with this id but of another
      // class would fail with a ClassCastException here, not with the missing-view error.
      CardView cardWhatsAppShareBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsAppShareBtn2 == null) {
        break missingId;
      }

      id = R.id.copyReferral2;
      FrameLayout copyReferral2 = ViewBindings.findChildViewById(rootView, id);
      if (copyReferral2 == null) {
        break missingId;
      }

      id = R.id.emptyBlock;
      LinearLayout emptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlock == null) {
        break missingId;
      }

      id = R.id.generateBlock2;
      LinearLayout generateBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (generateBlock2 == null) {
        break missingId;
      }

      id = R.id.generateBtn2;
      Button generateBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn2 == null) {
        break missingId;
      }

      id = R.id.generateReferral2;
      TextView generateReferral2 = ViewBindings.findChildViewById(rootView, id);
      if (generateReferral2 == null) {
        break missingId;
      }

      id = R.id.lockDescription;
      TextView lockDescription = ViewBindings.findChildViewById(rootView, id);
      if (lockDescription == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.referralCode2;
      TextView referralCode2 = ViewBindings.findChildViewById(rootView, id);
      if (referralCode2 == null) {
        break missingId;
      }

      id = R.id.referralsNestedScrollView;
      NestedScrollView referralsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (referralsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_referralsDate;
      RecyclerView rvReferralsDate = ViewBindings.findChildViewById(rootView, id);
      if (rvReferralsDate == null) {
        break missingId;
      }

      id = R.id.shareBlock2;
      LinearLayout shareBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (shareBlock2 == null) {
        break missingId;
      }

      id = R.id.shareBtn2;
      LinearLayout shareBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn2 == null) {
        break missingId;
      }

      id = R.id.shareReferralHead2;
      TextView shareReferralHead2 = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralHead2 == null) {
        break missingId;
      }

      id = R.id.viewDividerShare2;
      View viewDividerShare2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerShare2 == null) {
        break missingId;
      }

      id = R.id.whatsAppShareBtn2;
      LinearLayout whatsAppShareBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppShareBtn2 == null) {
        break missingId;
      }

      id = R.id.whatsAppShareBtnText;
      TextView whatsAppShareBtnText = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppShareBtnText == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout. This cast runs only after all seventeen
      // lookups succeed.
      return new FragmentReferralsBinding((LinearLayout) rootView, cardWhatsAppShareBtn2,
          copyReferral2, emptyBlock, generateBlock2, generateBtn2, generateReferral2,
          lockDescription, lockIcon, referralCode2, referralsNestedScrollView, rvReferralsDate,
          shareBlock2, shareBtn2, shareReferralHead2, viewDividerShare2, whatsAppShareBtn2,
          whatsAppShareBtnText);
    }
    // getResourceName gives the full "package:type/entry" form of the id, using the root view's
    // own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
