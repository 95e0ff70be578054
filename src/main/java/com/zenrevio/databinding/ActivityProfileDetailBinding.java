/*
 * Inflates the profile detail layout and gives callers a typed, non-null reference to each view it
 * needs, so screen code avoids repeated ID lookups and casts. Callers enter through either inflate
 * overload, which inflates the layout without attaching it, adds the root to the parent only when
 * asked, and then hands the root to bind. bind looks up each required child by resource ID in a
 * fixed order. On the first lookup that comes back empty, it stops and throws an exception naming
 * that ID; if every lookup succeeds, the private constructor stores all the references in final
 * fields. The layout root is a ScrollView and is held twice, as rootView for getRoot and as the
 * public root field.
 */
package com.zenrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenrevio.R;

/**
 * Wraps the {@code R.layout.activity_profile_detail} view layout into a {@link ViewBinding}.
 */
public final class ActivityProfileDetailBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind passes the same cast ScrollView here and into root, so both
   * fields always hold one object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public view field below, this is filled only after bind has found a non-null view
   * for its ID, so screen code can use it without a null check.
   */
  @NonNull
  public final CardView cardTelegramLinkBtn;

  @NonNull
  public final CardView cardWhatsAppLinkBtn;

  @NonNull
  public final ImageView editProfileIcon;

  @NonNull
  public final MaterialCardView layoutAboutUs;

  @NonNull
  public final MaterialCardView layoutCompleteProfile;

  @NonNull
  public final MaterialCardView layoutContactUs;

  @NonNull
  public final LinearLayout layoutEditProfile;

  @NonNull
  public final MaterialCardView layoutFaq;

  @NonNull
  public final MaterialCardView layoutFeedback;

  @NonNull
  public final MaterialCardView layoutLanguage;

  @NonNull
  public final MaterialCardView layoutLogOut;

  @NonNull
  public final MaterialCardView layoutPrivacyPolicy;

  @NonNull
  public final MaterialCardView layoutRateUs;

  @NonNull
  public final MaterialCardView layoutTermsCondn;

  @NonNull
  public final LinearLayout linearLayoutSocialShare;

  @NonNull
  public final ImageView profileIcon;

  /**
   * Not found by ID: bind casts the layout root itself, so this is the same instance as rootView
   * and getRoot().
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final LinearLayout telegramLinkBtn;

  @NonNull
  public final TextView telegramShareLinkBtnText;

  @NonNull
  public final TextView textAboutUs;

  @NonNull
  public final TextView textCashbackEarned;

  @NonNull
  public final TextView textCashbackEarnedAmount;

  @NonNull
  public final TextView textCompleteProfile;

  @NonNull
  public final TextView textCompleteProfileCoins;

  @NonNull
  public final TextView textContactUs;

  @NonNull
  public final TextView textEditProfile;

  @NonNull
  public final TextView textFaq;

  @NonNull
  public final TextView textFeedback;

  /**
   * Bound from R.id.text_langauage; renaming the field alone leaves bind pointing at that ID, so
   * the layout ID and this name change together.
   */
  @NonNull
  public final TextView textLangauage;

  @NonNull
  public final TextView textLogOut;

  @NonNull
  public final TextView textOfferTried;

  @NonNull
  public final TextView textOfferTriedNo;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textRateUs;

  @NonNull
  public final TextView textReferral;

  @NonNull
  public final TextView textReferralCount;

  @NonNull
  public final TextView textSettings;

  @NonNull
  public final TextView textTermsCondn;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textWalletTransferred;

  @NonNull
  public final TextView textWalletTransferredAmount;

  @NonNull
  public final LinearLayout whatsAppLinkBtn;

  @NonNull
  public final TextView whatsAppLinkBtnText;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null
   * before it gets here.
   */
  private ActivityProfileDetailBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardTelegramLinkBtn, @NonNull CardView cardWhatsAppLinkBtn,
      @NonNull ImageView editProfileIcon, @NonNull MaterialCardView layoutAboutUs,
      @NonNull MaterialCardView layoutCompleteProfile, @NonNull MaterialCardView layoutContactUs,
      @NonNull LinearLayout layoutEditProfile, @NonNull MaterialCardView layoutFaq,
      @NonNull MaterialCardView layoutFeedback, @NonNull MaterialCardView layoutLanguage,
      @NonNull MaterialCardView layoutLogOut, @NonNull MaterialCardView layoutPrivacyPolicy,
      @NonNull MaterialCardView layoutRateUs, @NonNull MaterialCardView layoutTermsCondn,
      @NonNull LinearLayout linearLayoutSocialShare, @NonNull ImageView profileIcon,
      @NonNull ScrollView root, @NonNull LinearLayout telegramLinkBtn,
      @NonNull TextView telegramShareLinkBtnText, @NonNull TextView textAboutUs,
      @NonNull TextView textCashbackEarned, @NonNull TextView textCashbackEarnedAmount,
      @NonNull TextView textCompleteProfile, @NonNull TextView textCompleteProfileCoins,
      @NonNull TextView textContactUs, @NonNull TextView textEditProfile, @NonNull TextView textFaq,
      @NonNull TextView textFeedback, @NonNull TextView textLangauage, @NonNull TextView textLogOut,
      @NonNull TextView textOfferTried, @NonNull TextView textOfferTriedNo,
      @NonNull TextView textPrivacyPolicy, @NonNull TextView textRateUs,
      @NonNull TextView textReferral, @NonNull TextView textReferralCount,
      @NonNull TextView textSettings, @NonNull TextView textTermsCondn,
      @NonNull TextView textUserName, @NonNull TextView textWalletTransferred,
      @NonNull TextView textWalletTransferredAmount, @NonNull LinearLayout whatsAppLinkBtn,
      @NonNull TextView whatsAppLinkBtnText) {
    // Each assignment copies its argument into the field of the same name. The order here has no
    // effect, but the argument order in bind's constructor call must match the parameter list.
    // Many parameters share a type, such as the TextViews, so a swap there would still compile and
    // silently bind the wrong view to a field.
    this.rootView = rootView;
    this.cardTelegramLinkBtn = cardTelegramLinkBtn;
    this.cardWhatsAppLinkBtn = cardWhatsAppLinkBtn;
    this.editProfileIcon = editProfileIcon;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutCompleteProfile = layoutCompleteProfile;
    this.layoutContactUs = layoutContactUs;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutFaq = layoutFaq;
    this.layoutFeedback = layoutFeedback;
    this.layoutLanguage = layoutLanguage;
    this.layoutLogOut = layoutLogOut;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRateUs = layoutRateUs;
    this.layoutTermsCondn = layoutTermsCondn;
    this.linearLayoutSocialShare = linearLayoutSocialShare;
    this.profileIcon = profileIcon;
    this.root = root;
    this.telegramLinkBtn = telegramLinkBtn;
    this.telegramShareLinkBtnText = telegramShareLinkBtnText;
    this.textAboutUs = textAboutUs;
    this.textCashbackEarned = textCashbackEarned;
    this.textCashbackEarnedAmount = textCashbackEarnedAmount;
    this.textCompleteProfile = textCompleteProfile;
    this.textCompleteProfileCoins = textCompleteProfileCoins;
    this.textContactUs = textContactUs;
    this.textEditProfile = textEditProfile;
    this.textFaq = textFaq;
    this.textFeedback = textFeedback;
    this.textLangauage = textLangauage;
    this.textLogOut = textLogOut;
    this.textOfferTried = textOfferTried;
    this.textOfferTriedNo = textOfferTriedNo;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textRateUs = textRateUs;
    this.textReferral = textReferral;
    this.textReferralCount = textReferralCount;
    this.textSettings = textSettings;
    this.textTermsCondn = textTermsCondn;
    this.textUserName = textUserName;
    this.textWalletTransferred = textWalletTransferred;
    this.textWalletTransferredAmount = textWalletTransferredAmount;
    this.whatsAppLinkBtn = whatsAppLinkBtn;
    this.whatsAppLinkBtnText = whatsAppLinkBtnText;
  }

  /**
   * Narrows ViewBinding.getRoot to ScrollView so callers get the concrete type, for example to
   * pass to setContentView, without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the inflated root is detached and the caller must add
   * it to a window or container itself.
   */
  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, or the addView call fails
   * with a NullPointerException after inflation has already been done.
   */
  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent. The parent, when given, is still used to build layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_profile_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here so that the view passed to bind stays the layout root in
      // both cases.
      parent.addView(root);
    }
    // Any missing view surfaces from bind as an exception, even when the root was already added to
    // the parent above.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, a ScrollView. Any other view type
   * fails with a ClassCastException, and a view tree without one of the IDs fails with the
   * missing-ID exception below.
   */
  @NonNull
  public static ActivityProfileDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a failed lookup it still names the view that
    // was missing and is read by the code after the block.
    int id;
    // Labeled block used as a single exit: any break skips the constructor call and falls through
    // to the throw. This keeps every failure on one path.
    missingId: {
      // Lookups run in the order of the field names, and the first failure ends the search. If
      // both layout_faq and text_faq were missing, only layout_faq would be reported, because it
      // is checked first.
      id = R.id.cardTelegramLinkBtn;
      // findChildViewById returns null when no descendant has this ID. The generic result is cast
      // to CardView at this assignment, so a view of another class with the same ID throws
      // ClassCastException instead of returning null.
      CardView cardTelegramLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardTelegramLinkBtn == null) {
        break missingId;
      }

      id = R.id.cardWhatsAppLinkBtn;
      CardView cardWhatsAppLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsAppLinkBtn == null) {
        break missingId;
      }

      id = R.id.editProfileIcon;
      ImageView editProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIcon == null) {
        break missingId;
      }

      // Resource IDs use snake_case here while the field is camelCase. Lookups follow the R.id
      // name, so a renamed layout ID must be changed here and not in the field.
      id = R.id.layout_about_us;
      MaterialCardView layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_complete_profile;
      MaterialCardView layoutCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleteProfile == null) {
        break missingId;
      }

      id = R.id.layout_contact_us;
      MaterialCardView layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layout_edit_profile;
      // This one is a LinearLayout, not a card like the surrounding layout_* entries; a layout
      // edit that changes its class must change the type here too.
      LinearLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.layout_faq;
      MaterialCardView layoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      MaterialCardView layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_language;
      MaterialCardView layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_log_out;
      MaterialCardView layoutLogOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogOut == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      MaterialCardView layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_rate_us;
      MaterialCardView layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.layout_termsCondn;
      MaterialCardView layoutTermsCondn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsCondn == null) {
        break missingId;
      }

      id = R.id.linearLayoutSocialShare;
      LinearLayout linearLayoutSocialShare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSocialShare == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      // The root needs no lookup or null check because rootView is non-null. The cast is where a
      // wrong root type fails, partway through the lookups.
      ScrollView root = (ScrollView) rootView;

      id = R.id.telegramLinkBtn;
      LinearLayout telegramLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (telegramLinkBtn == null) {
        break missingId;
      }

      id = R.id.telegramShareLinkBtnText;
      TextView telegramShareLinkBtnText = ViewBindings.findChildViewById(rootView, id);
      if (telegramShareLinkBtnText == null) {
        break missingId;
      }

      id = R.id.text_about_us;
      TextView textAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textAboutUs == null) {
        break missingId;
      }

      id = R.id.text_cashback_earned;
      TextView textCashbackEarned = ViewBindings.findChildViewById(rootView, id);
      if (textCashbackEarned == null) {
        break missingId;
      }

      id = R.id.text_cashback_earned_amount;
      TextView textCashbackEarnedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCashbackEarnedAmount == null) {
        break missingId;
      }

      id = R.id.text_complete_profile;
      TextView textCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteProfile == null) {
        break missingId;
      }

      id = R.id.text_complete_profile_coins;
      TextView textCompleteProfileCoins = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteProfileCoins == null) {
        break missingId;
      }

      id = R.id.text_contact_us;
      TextView textContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textContactUs == null) {
        break missingId;
      }

      id = R.id.text_edit_profile;
      TextView textEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (textEditProfile == null) {
        break missingId;
      }

      id = R.id.text_faq;
      TextView textFaq = ViewBindings.findChildViewById(rootView, id);
      if (textFaq == null) {
        break missingId;
      }

      id = R.id.text_feedback;
      TextView textFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFeedback == null) {
        break missingId;
      }

      // Spelled as the layout ID; see the textLangauage field.
      id = R.id.text_langauage;
      TextView textLangauage = ViewBindings.findChildViewById(rootView, id);
      if (textLangauage == null) {
        break missingId;
      }

      id = R.id.text_log_out;
      TextView textLogOut = ViewBindings.findChildViewById(rootView, id);
      if (textLogOut == null) {
        break missingId;
      }

      id = R.id.text_offer_tried;
      TextView textOfferTried = ViewBindings.findChildViewById(rootView, id);
      if (textOfferTried == null) {
        break missingId;
      }

      id = R.id.text_offer_tried_no;
      TextView textOfferTriedNo = ViewBindings.findChildViewById(rootView, id);
      if (textOfferTriedNo == null) {
        break missingId;
      }

      id = R.id.text_privacy_policy;
      TextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.text_rate_us;
      TextView textRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textRateUs == null) {
        break missingId;
      }

      id = R.id.text_referral;
      TextView textReferral = ViewBindings.findChildViewById(rootView, id);
      if (textReferral == null) {
        break missingId;
      }

      id = R.id.text_referral_count;
      TextView textReferralCount = ViewBindings.findChildViewById(rootView, id);
      if (textReferralCount == null) {
        break missingId;
      }

      id = R.id.text_settings;
      TextView textSettings = ViewBindings.findChildViewById(rootView, id);
      if (textSettings == null) {
        break missingId;
      }

      id = R.id.text_termsCondn;
      TextView textTermsCondn = ViewBindings.findChildViewById(rootView, id);
      if (textTermsCondn == null) {
        break missingId;
      }

      id = R.id.text_userName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_wallet_transferred;
      TextView textWalletTransferred = ViewBindings.findChildViewById(rootView, id);
      if (textWalletTransferred == null) {
        break missingId;
      }

      id = R.id.text_wallet_transferred_amount;
      TextView textWalletTransferredAmount = ViewBindings.findChildViewById(rootView, id);
      if (textWalletTransferredAmount == null) {
        break missingId;
      }

      id = R.id.whatsAppLinkBtn;
      LinearLayout whatsAppLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLinkBtn == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below proves that every variable declared in this block
      // is non-null.
      id = R.id.whatsAppLinkBtnText;
      TextView whatsAppLinkBtnText = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLinkBtnText == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, and root is passed as well, so both
      // constructor slots get the same ScrollView.
      return new ActivityProfileDetailBinding((ScrollView) rootView, cardTelegramLinkBtn,
          cardWhatsAppLinkBtn, editProfileIcon, layoutAboutUs, layoutCompleteProfile,
          layoutContactUs, layoutEditProfile, layoutFaq, layoutFeedback, layoutLanguage,
          layoutLogOut, layoutPrivacyPolicy, layoutRateUs, layoutTermsCondn,
          linearLayoutSocialShare, profileIcon, root, telegramLinkBtn, telegramShareLinkBtnText,
          textAboutUs, textCashbackEarned, textCashbackEarnedAmount, textCompleteProfile,
          textCompleteProfileCoins, textContactUs, textEditProfile, textFaq, textFeedback,
          textLangauage, textLogOut, textOfferTried, textOfferTriedNo, textPrivacyPolicy, textRateUs,
          textReferral, textReferralCount, textSettings, textTermsCondn, textUserName,
          textWalletTransferred, textWalletTransferredAmount, whatsAppLinkBtn, whatsAppLinkBtnText);
    }
    // Only reached after a break, so id holds the failed lookup's ID. getResourceName turns it
    // into a readable name of the form package:id/entry, which is more useful in a crash report
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, because every field is declared non-null and
    // callers never check them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
