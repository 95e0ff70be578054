/*
 * Fills the profile tab from three view-model flows: the stats, the profile detail and the
 * more-info payload. onCreate wires the click handlers and starts one collector per flow, and
 * onResume issues all three requests. The stats and the detail both end in setProfileOutput, so
 * the response that arrives later decides the name shown. The click handlers read the saved
 * more-info payload at tap time to fill the web pages and social links.
 */
package com.zenrevio.abkotlin.View.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.event.EventAttributes
import app.analytics.event.SdkInitializer
import com.zenrevio.BottomBarBaseActivity
import com.zenrevio.R
import com.zenrevio.WebViewActivity
import com.zenrevio.abkotlin.Model.Profile
import com.zenrevio.abkotlin.Model.ProfileDetails
import com.zenrevio.abkotlin.Model.ProfileMoreAbout
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.FontHelperClass
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.activity.EditProfileActivity
import com.zenrevio.databinding.ActivityProfileDetailBinding
import com.zenrevio.dialogs.ChangeLanguageDialog
import com.zenrevio.interfaces.ChangeLanguageCallback
import com.zenrevio.utils.Utils
import com.zenrevio.utils.dialogBox.CommonDialog
import dagger.hilt.android.AndroidEntryPoint
import helpers.AppPreferences

/**
 * The profile tab of the bottom bar: the user's name and stats (user-stats), the profile output,
 * and the entries for editing the profile, the language, the help pages (from more-info), rating
 * the app, logging out and the community links.
 */
@AndroidEntryPoint
class ProfileDetailActivity : Hilt_ProfileDetailActivity() {

    private lateinit var binding: ActivityProfileDetailBinding
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Null until the more-info call succeeds. Until then, About Us and Contact Us open with empty
     * strings and the social buttons do nothing.
     */
    private var profileMoreAbout: ProfileMoreAbout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No enter transition when switching to this tab.
        window.enterTransition = null
        // The bottom-bar shell inflates the layout into its container frame; the binding is made
        // on that inflated root.
        setContentView(R.layout.activity_profile_detail)
        binding = ActivityProfileDetailBinding.bind(
            findViewById<FrameLayout>(R.id.layoutContainerFrameLayout).getChildAt(0)
        )
        setFont()
        setClickListeners()

        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Is_Viewed", true)
        Utils.trackMoengage(this, "My_Profile_Screen_Viewed", eventAttributes)

        // Only the collectors start here. The requests themselves are issued in onResume, and a
        // collector runs only while the screen is started.
        observeProfile()
    }

    /**
     * The data is asked for again on every return, so an edit made meanwhile shows here.
     */
    override fun onResume() {
        super.onResume()
        // Marks the profile entry as selected in the bottom bar.
        BottomBarBaseActivity.selectedPosition = profiledPosition
        // The three requests are independent, and their results may arrive in any order.
        mainViewModel.getProfileStats()
        mainViewModel.getProfileDetail()
        mainViewModel.getProfileMoreAbout()
    }

    override fun onBackPressed() {
        onBackButtonPressed(this, HomeActivity::class.java)
    }

    private fun observeProfile() {
        lifecycleScope.launchWhenStarted {
            // Only the stats flow reports errors with a toast. Failures of the detail and
            // more-info calls leave the screen as it was.
            mainViewModel._profileStatsStateFlow.collect { result ->
                when (result) {
                    is Resource.Success -> result.data?.let { setStats(it) }
                    is Resource.Error -> UtilsKotlin.showErrorToastMessage(result.code, result.message, this@ProfileDetailActivity)
                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            mainViewModel._profileDetailStateFlow.collect { result ->
                if (result is Resource.Success) {
                    result.data?.let { setProfileOutput(it) }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            mainViewModel._profileMoreAboutStateFlow.collect { result ->
                if (result is Resource.Success) {
                    result.data?.let { setMoreAbout(it) }
                }
            }
        }
    }

    /**
     * The stats come in the order offers tried, cashback earned, referrals, wallet transferred;
     * each shows its label and value.
     */
    private fun setStats(profile: Profile) {
        // A non-200 stats body is ignored, including any profile details it carries.
        if (profile.status != 200) {
            return
        }
        val stats = profile.stats
        // getOrNull keeps a shorter list safe. E.g. with two stats, the referral and wallet tiles
        // keep whatever text they already had.
        stats.getOrNull(0)?.let {
            binding.textOfferTried.text = it.text ?: ""
            binding.textOfferTriedNo.text = it.value ?: ""
        }
        stats.getOrNull(1)?.let {
            binding.textCashbackEarned.text = it.text ?: ""
            binding.textCashbackEarnedAmount.text = it.value ?: ""
        }
        stats.getOrNull(2)?.let {
            binding.textReferral.text = it.text ?: ""
            binding.textReferralCount.text = it.value ?: ""
        }
        stats.getOrNull(3)?.let {
            binding.textWalletTransferred.text = it.text ?: ""
            binding.textWalletTransferredAmount.text = it.value ?: ""
        }
        // The stats body may carry the profile details too, so the name can show even before the
        // detail call answers.
        profile.profileDetails?.let { setProfileOutput(it) }
    }

    /**
     * Shows the name, or the mobile number while no name is saved; the complete-profile card stays
     * while the email, gender or age is missing.
     */
    private fun setProfileOutput(profileDetails: ProfileDetails) {
        // Without data nothing changes, so the name and the complete-profile card keep their
        // earlier state.
        val data = profileDetails.data ?: return
        // With a blank name and a null mobile, the text becomes just "+91 ".
        binding.textUserName.text = if (!data.name.isNullOrBlank()) data.name else "+91 " + (data.mobile ?: "")
        // The name counts as well: a profile with email, gender and age but no name still shows
        // the card.
        val isComplete = !data.name.isNullOrBlank() && !data.email.isNullOrBlank() &&
                !data.gender.isNullOrBlank() && !data.age.isNullOrBlank()
        binding.layoutCompleteProfile.visibility = if (isComplete) View.GONE else View.VISIBLE
    }

    private fun setMoreAbout(moreAbout: ProfileMoreAbout) {
        profileMoreAbout = moreAbout
        val socialShare = moreAbout.data?.socialShare
        // Only an explicit true shows the section. Each link card then hides when its URL is null
        // or empty.
        if (socialShare?.isEnable == true) {
            binding.linearLayoutSocialShare.visibility = View.VISIBLE
            binding.cardWhatsAppLinkBtn.visibility =
                if (socialShare.socialWhatsappUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.cardTelegramLinkBtn.visibility =
                if (socialShare.socialTelegramUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.linearLayoutSocialShare.visibility = View.GONE
        }
    }

    private fun setClickListeners() {
        binding.layoutEditProfile.setOnClickListener { openEditProfile() }
        binding.editProfileIcon.setOnClickListener { openEditProfile() }
        binding.layoutCompleteProfile.setOnClickListener { openEditProfile() }
        binding.layoutLanguage.setOnClickListener {
            // The current locale is passed to the dialog so that the dialog knows the present
            // language.
            val currentLocale = AppPreferences.getInstance(applicationContext).getLocale()
            ChangeLanguageDialog(this, currentLocale, object : ChangeLanguageCallback {
                override fun changeLanguage() {
                    // A fresh copy of the screen, without animation, picks up the new locale.
                    val intent = Intent(this@ProfileDetailActivity, ProfileDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    startActivity(intent)
                    // overridePendingTransition(0, 0) also suppresses the exit animation, so the
                    // swap to the new copy looks instantaneous.
                    overridePendingTransition(0, 0)
                    finish()
                }
            }).showDialog()
        }
        binding.layoutAboutUs.setOnClickListener {
            val intent = webPage("About Us")
            // About Us passes its text through an extra; the other pages get only the title.
            intent.putExtra("text_about_us", profileMoreAbout?.data?.aboutUs ?: "")
            startActivity(intent)
        }
        binding.layoutContactUs.setOnClickListener {
            val contactUs = profileMoreAbout?.data?.contactUs
            val intent = webPage("Contact Us")
            intent.putExtra("text_heading", contactUs?.text ?: "")
            // Missing contact fields become empty strings, so WebViewActivity never receives null
            // for these extras.
            intent.putExtra("text_email", contactUs?.Email ?: "")
            intent.putExtra("text_contact", contactUs?.Contact ?: "")
            startActivity(intent)
        }
        binding.layoutFaq.setOnClickListener { startActivity(webPage("FAQ'S")) }
        binding.layoutFeedback.setOnClickListener { startActivity(webPage("Feedback")) }
        binding.layoutPrivacyPolicy.setOnClickListener { startActivity(webPage("PRIVACY POLICY")) }
        binding.layoutTermsCondn.setOnClickListener { startActivity(webPage("TERMS & CONDITIONS")) }
        binding.layoutRateUs.setOnClickListener { startActivity(webPage("Rate Us")) }
        binding.layoutLogOut.setOnClickListener { logout() }
        // The icon and its card open the same URL. openLink ignores a null or empty one.
        binding.whatsAppLinkBtn.setOnClickListener { openLink(profileMoreAbout?.data?.socialShare?.socialWhatsappUrl) }
        binding.cardWhatsAppLinkBtn.setOnClickListener { openLink(profileMoreAbout?.data?.socialShare?.socialWhatsappUrl) }
        binding.telegramLinkBtn.setOnClickListener { openLink(profileMoreAbout?.data?.socialShare?.socialTelegramUrl) }
        binding.cardTelegramLinkBtn.setOnClickListener { openLink(profileMoreAbout?.data?.socialShare?.socialTelegramUrl) }
    }

    private fun openEditProfile() {
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("isClicked", true)
        Utils.trackMoengage(this, "Edit_Profile", eventAttributes)
        startActivity(Intent(this, EditProfileActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // This screen is closed after the editor starts, so it isn't left beneath the editor.
        finish()
    }

    /**
     * WebViewActivity picks the page or section it shows from its "title" extra.
     */
    private fun webPage(title: String): Intent {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title", title)
        return intent
    }

    private fun openLink(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        try {
            // ACTION_VIEW lets any installed app that handles the URL open it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // With no app able to open the link, the error is only printed and the tap does
            // nothing.
            e.printStackTrace()
        }
    }

    /**
     * The sign-out of the side menu: Utils.logout clears the session and onboarding flags and
     * starts the welcome screen.
     */
    private fun logout() {
        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Active_Offer_Count", Utils.activeOfferCount)
        // The logout event is tracked while the session still exists, before Utils.logout clears
        // it.
        Utils.trackMoengage(this, "Logout", eventAttributes)
        SdkInitializer.initializeWithDefaultInstance(this)
        // The success message is shown before the session is cleared and the welcome screen
        // starts.
        CommonDialog(this).showSuccess(getString(R.string.logged_out))
        Utils.logout(this)
    }

    private fun setFont() {
        // Typefaces come from FontHelperClass, so each weight is read from assets only once across
        // screens.
        binding.textUserName.typeface = FontHelperClass.dinProBold(this)
        binding.textSettings.typeface = FontHelperClass.dinProSemiBold(this)
        binding.textOfferTriedNo.typeface = FontHelperClass.dinProBold(this)
        binding.textCashbackEarnedAmount.typeface = FontHelperClass.dinProBold(this)
        binding.textReferralCount.typeface = FontHelperClass.dinProBold(this)
        binding.textWalletTransferredAmount.typeface = FontHelperClass.dinProBold(this)
    }
}
