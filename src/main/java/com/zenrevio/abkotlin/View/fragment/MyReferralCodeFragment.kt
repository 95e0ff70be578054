/*
 * Shows the referral screen. It either offers a button to generate a referral code, or it shows an
 * existing code with copy, WhatsApp and general share actions, along with a block of referral
 * text. Content comes from MainViewModel: each fetch method asks the view model to call its API,
 * then collects the matching state flow in lifecycleScope and hands Success payloads to a setter
 * that fills the views. Both fetches run when the view is created and again whenever the host
 * activity reports it has resumed. The metadata setter stores the share texts in fields that the
 * share handlers read later, so they stay blank until a metadata response has arrived. Share
 * actions first check for a VPN and close the whole task if one is found.
 */
package com.zenrevio.abkotlin.View.fragment

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.analytics.event.EventAttributes
import app.analytics.SdkInstance
import app.analytics2.AnalyticsHelper

import com.facebook.FacebookSdk
import com.zenrevio.R
import com.zenrevio.abkotlin.Model.ReferInfo
import com.zenrevio.abkotlin.Model.ReferralCode
import com.zenrevio.abkotlin.Util.Resource
import com.zenrevio.abkotlin.Utils.FontHelperClass
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import com.zenrevio.abkotlin.ViewModel.MainViewModel
import com.zenrevio.interfaces.ReferralCodeFragmentInterface
import com.zenrevio.utils.ActivityUtilsHelperClass
import com.zenrevio.utils.Utils
import com.zenrevio.utils.dialogBox.CommonDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import referral.ReferralStatusResponse

@AndroidEntryPoint
class MyReferralCodeFragment : Hilt_MyReferralCodeFragment(), ReferralCodeFragmentInterface {
    /**
     * viewModels() scopes the view model to this fragment, so its state flows outlive
     * configuration changes but not removal of the fragment.
     */
    internal val mainViewModel: MainViewModel by viewModels()
    /**
     * Flag exposed only through isEmpty() and setEmpty(); nothing else in this fragment reads or
     * writes it.
     */
    private var isEmpty = false

    /**
     * setReferMetaDataDetails fills these two messages from entries 1 and 2 of the referral list;
     * until then the share actions send an empty string.
     */
    private var whatsAppShareText: String = ""
    private var otherAppShareText: String = ""

    /**
     * This package decides whether the WhatsApp card is shown and is also the explicit target of
     * the WhatsApp share intent; the business package below only affects visibility.
     */
    private val whatsAppPackageName = "com.whatsapp"
    private val whatsAppBusinessPackageName = "com.whatsapp.w4b"


    /**
     * Returns true when a package with the given name is installed, by asking PackageManager for
     * its info and treating NameNotFoundException as absent. The application context from
     * FacebookSdk supplies the PackageManager, so the check does not depend on the fragment's own
     * context. The suppression covers the deprecated getPackageInfo(String, Int) overload.
     */
    @Suppress("DEPRECATION")
    private fun available(uri: String): Boolean {
        val pm = FacebookSdk.getApplicationContext().packageManager
        val app_installed: Boolean = try {
            pm.getPackageInfo(uri, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return app_installed
    }


    companion object {
        /**
         * Factory for hosts; the fragment takes no arguments, so this is the same as calling the
         * constructor.
         */
        @JvmStatic
        fun newInstance(): MyReferralCodeFragment {
            return MyReferralCodeFragment()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to container, because the fragment manager
        // adds the returned view itself.
        return inflater.inflate(R.layout.fragment_referral_code, container, false)

    }

    /**
     * Called by the host when the activity resumes, so the referral status and text content are
     * fetched again; each call starts two more collectors in lifecycleScope.
     */
    override fun onParentActivityResumed() {
        getReferMetaData()
        getReferScreenCodeServerCall()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fonts are applied before any data arrives; requireView() works here because the view now
        // exists.
        setUIFonts()
        getReferMetaData()
        getReferScreenCodeServerCall()



        // Other-app share. If a VPN is detected, it logs the detection and closes every activity
        // in the task through finishAffinity. Otherwise it logs the press with the code currently
        // shown and opens the share dialog with otherAppShareText.
        requireView().findViewById<ImageView>(R.id.shareBtn).setOnClickListener {

            val isVpnFound: Boolean = UtilsKotlin.vpnDetection(requireActivity())
            if (isVpnFound) {
                val eventAttributes = EventAttributes()
                eventAttributes.addAttribute("Screen", "My_Referral_Code")

                AnalyticsHelper.trackEvent(
                    requireActivity(), "Vpn_Emulator_detection", eventAttributes
                )
                requireActivity().finishAffinity()
            } else {
                val eventAttributes = EventAttributes()
                eventAttributes.addAttribute(
                    "Referral_Code",
                    requireView().findViewById<TextView>(R.id.referralCode).text.toString()
                )
                    .addAttribute("Screen", "My_Referral_Code")

                AnalyticsHelper.trackEvent(
                    requireActivity(), "Share_Referral_Other_Pressed", eventAttributes
                )

                // The code is read from the TextView at click time, so it is whatever text that
                // view holds at that moment.
                ActivityUtilsHelperClass.showDialogBoxShare(context,otherAppShareText, requireView().findViewById<TextView>(R.id.referralCode).text.toString(), "0", 0)
            }
        }

        // Taps always pass true, so the copy is logged as copied_from_single_press.
        requireView().findViewById<FrameLayout>(R.id.copyReferral).setOnClickListener {
            copyToClipBoard(true)
        }

        // The analytics event is logged right after the request starts, without waiting for its
        // result.
        requireView().findViewById<Button>(R.id.generateBtn).setOnClickListener {
            generateReferralCode()

            val eventAttributes = EventAttributes()
            eventAttributes.addAttribute(
                "Generate_Referral_Code",
                "Button clicked"
            )
            AnalyticsHelper.trackEvent(
                FacebookSdk.getApplicationContext(), "Generate_Referral_Code", eventAttributes
            )
        }

        // The WhatsApp card and its divider show if either the consumer or the business app is
        // installed. This is decided once per view creation, so installing or removing WhatsApp
        // while the view exists does not change it.
        if (available(whatsAppPackageName) || available(whatsAppBusinessPackageName)) {
            requireView().findViewById<CardView>(R.id.cardWhatsAppShareBtn).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewDividerShare).visibility = View.VISIBLE

            requireView().findViewById<LinearLayout>(R.id.whatsAppShareBtn).setOnClickListener {

                val isVpnFound: Boolean = UtilsKotlin.vpnDetection(requireActivity())
                if (isVpnFound) {
                    val eventAttributes = EventAttributes()
                    eventAttributes.addAttribute("Screen", "My_Referral_Code")

                    AnalyticsHelper.trackEvent(
                        FacebookSdk.getApplicationContext(), "Vpn_Emulator_detection", eventAttributes
                    )
                    requireActivity().finishAffinity()
                } else {

                    val eventAttributes = EventAttributes()
                    eventAttributes.addAttribute(
                        "Referral_Code",
                        requireView().findViewById<TextView>(R.id.referralCode).text.toString()
                    )
                        .addAttribute("Screen", "My_Referral_Code")

                    AnalyticsHelper.trackEvent(
                        FacebookSdk.getApplicationContext(), "Share_Referral_Whatsapp", eventAttributes
                    )

                    // shareWithWhatsApp targets only the consumer package. On a device that has
                    // only WhatsApp Business, the explicit intent finds no activity and the
                    // chooser fallback is used.
                    shareWithWhatsApp( whatsAppShareText)

                }

            }
        } else {
            requireView().findViewById<CardView>(R.id.cardWhatsAppShareBtn).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewDividerShare).visibility = View.GONE
        }


    }



    /**
     * Returns the scroll container to the interface's caller; requireView() throws
     * IllegalStateException if called before onCreateView or after onDestroyView.
     */
    override fun getReferralNestedScrollView(): NestedScrollView {
        return requireView().findViewById(R.id.referralCodeNestedScrollView)
    }

    /**
     * The flag only selects which event name is logged; the copy, vibration, dialog and analytics
     * steps are the same either way.
     */
    private fun copyToClipBoard(singlePress: Boolean) {
        if (singlePress) {
            Utils.createEvent(FacebookSdk.getApplicationContext(), "copied_from_single_press", null)
        } else {
            Utils.createEvent(FacebookSdk.getApplicationContext(), "copied_from_long_press", null)
        }
        val clipboard =
            FacebookSdk.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the CharSequence shown in the code view; "label" is only the clip's description.
        val clip = ClipData.newPlainText("label", requireView().findViewById<TextView>(R.id.referralCode).text)
        clipboard.setPrimaryClip(clip)


        // A 200 ms vibration gives tactile feedback. Any exception from getting or using the
        // vibrator is printed and ignored, so the success dialog and analytics still run.
        try {
            val v = FacebookSdk.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(200)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        CommonDialog(activity).showSuccess(getString(R.string.copy_to_clipboard))

        val eventAttributes = EventAttributes()
        eventAttributes.addAttribute("Is_Copied", "True")
            .addAttribute(
                "Referral_Code",
                requireView().findViewById<TextView>(R.id.referralCode).text.toString()
            )
            .addAttribute("Screen", "My_Referral_Code")

        AnalyticsHelper.trackEvent(
            FacebookSdk.getApplicationContext(), "Share_Referral_Copy_Button", eventAttributes
        )
    }




    /**
     * Asks the view model to create a code, then collects the result. A Success reloads the
     * metadata, so the screen switches from the generate block to the share block once the new
     * metadata no longer reports a missing code. Errors are ignored and leave the screen
     * unchanged. Each click starts another collector that lives until the fragment is destroyed.
     */
    private fun generateReferralCode() {
        mainViewModel.apiCallGenerateReferralCode()

        lifecycleScope.launch {
            mainViewModel._referralGenerateReferralCodeStateFlow.collect { event ->
                when (event) {
                    is Resource.Success -> {
                        getReferMetaData()
                    }
                    is Resource.Error -> {
                    }
                    is Resource.Loading -> {
                        // On Loading, the property is replaced with a fresh flow. The collector
                        // already running stays attached to the instance it started on, so only
                        // code that reads the property afterwards sees the new one.
                        mainViewModel._referralGenerateReferralCodeStateFlow = MutableStateFlow(
                            Resource.Loading())
                    }
                }
            }
        }

    }


    /**
     * Requests referral status and fills the generate or share block from the result. The view !=
     * null check guards the setter: lifecycleScope follows the fragment, not its view, so a result
     * can arrive after onDestroyView, when requireView() would throw.
     */
    internal fun getReferMetaData() {
        mainViewModel.apiCallGetReferMetaDataDetails()

        lifecycleScope.launch {
            mainViewModel._referralReferMetaDataDetailsStateFlow.collect { event ->
                when (event) {
                    is Resource.Success -> {
                        if (view != null) setReferMetaDataDetails(event.data)
                    }
                    is Resource.Error -> {
                    }
                    is Resource.Loading -> {
                        // Same replacement as in generateReferralCode; the running collector keeps
                        // its original flow.
                        mainViewModel._referralReferMetaDataDetailsStateFlow = MutableStateFlow(
                            Resource.Loading())
                    }
                }
            }
        }

    }


    /**
     * Requests the referral explanation content and passes a Success payload to
     * setReferralCodeDetails, with the same view check and Loading handling as getReferMetaData.
     */
    private fun getReferScreenCodeServerCall() {
        mainViewModel.apiCallGetReferCodeDetails()
        lifecycleScope.launch {
            mainViewModel._referralReferCodeDetailsStateFlow.collect { event ->
                when (event) {
                    is Resource.Success -> {
                        if (view != null) setReferralCodeDetails(event.data)
                    }
                    is Resource.Error -> {
                    }
                    is Resource.Loading -> {
                        mainViewModel._referralReferCodeDetailsStateFlow = MutableStateFlow(
                            Resource.Loading())
                    }
                }
            }
        }
    }


    override fun getReferMetaData(response: ReferralStatusResponse?) {

    }


    /**
     * Chooses between the two blocks. Only a response with status 200 and a non-null
     * noneReferralCode changes anything; any other response leaves the views as they are. Example:
     * noneReferralCode false with three referrals shows the share block, with referrals[0].value
     * as the code.
     */
    internal fun setReferMetaDataDetails(referMetaDataResponse: ReferralStatusResponse?) {

        if (referMetaDataResponse != null) {
            if (referMetaDataResponse.status == 200 && referMetaDataResponse.noneReferralCode != null) {
                // Shows the generate block when the server reports no code or sends at most one
                // entry; the heading and button label come from referrals[0].
                if (referMetaDataResponse.noneReferralCode!! || referMetaDataResponse.referrals.size <= 1) {
                    requireView().findViewById<LinearLayout>(R.id.shareBlock).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.generateBlock).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.generateReferral).text =
                        referMetaDataResponse.referrals[0].title
                    requireView().findViewById<Button>(R.id.generateBtn)
                        .setText(referMetaDataResponse.referrals[0].buttonText)
                } else {
                    // The share block reads entries 0 through 2. Entry 0 supplies the heading and
                    // the code, entry 1 the WhatsApp button label and message, and entry 2 the
                    // message for other apps.
                    requireView().findViewById<LinearLayout>(R.id.shareBlock).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.generateBlock).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.shareReferralHead).text =
                        referMetaDataResponse.referrals[0].title
                    requireView().findViewById<TextView>(R.id.referralCode).text =
                        referMetaDataResponse.referrals[0].value

                    requireView().findViewById<TextView>(R.id.whatsAppShareBtnText).text =
                        referMetaDataResponse.referrals[1].title

                    whatsAppShareText  = referMetaDataResponse.referrals[1].value
                    otherAppShareText  = referMetaDataResponse.referrals[2].value
                }
            }
        }
    }


    /**
     * Fills four sections and two tables from info by position, but only when status is 200 and
     * the list is non-empty. Entry 0 gives the first title and description, entry 1 the second
     * title and first table, entry 2 the third title and second table, and entry 3 the fourth
     * title and description. The list is read at indexes 0 to 3, and highlights at indexes 0 and
     * 1.
     */
    internal fun setReferralCodeDetails(referralCodeResponse: ReferralCode?) {
        if (referralCodeResponse != null && referralCodeResponse.status == 200) {
            if (!referralCodeResponse.info.isEmpty()) {
                val referContentsList: List<ReferInfo> =
                    referralCodeResponse.info
                requireView().findViewById<TextView>(R.id.textReferralFirstTitle).text =
                    referContentsList[0].heading.toString()
                requireView().findViewById<TextView>(R.id.textReferralFirstDescription).text =
                    referContentsList[0].text.toString()

                requireView().findViewById<TextView>(R.id.textReferralSecondTitle).text =
                    referContentsList[1].heading.toString()
                requireView().findViewById<TextView>(R.id.textReferralThirdTitle).text =
                    referContentsList[2].heading.toString()
                requireView().findViewById<TextView>(R.id.textReferralForthTitle).text =
                    referContentsList[3].heading.toString()
                requireView().findViewById<TextView>(R.id.textReferralForthDescription).text =
                    referContentsList[3].text.toString()
                // Each table pairs a highlight heading with its text in the amount cell: highlight
                // 0 fills column 1 and highlight 1 fills column 2.
                requireView().findViewById<TextView>(R.id.textTableFirstHeading1).text =
                    referContentsList[1].highlights[0].heading.toString()
                requireView().findViewById<TextView>(R.id.textTableFirstHeading2).text =
                    referContentsList[1].highlights[1].heading.toString()

                requireView().findViewById<TextView>(R.id.textTableFirstAmount1).text =
                    referContentsList[1].highlights[0].text.toString()
                requireView().findViewById<TextView>(R.id.textTableFirstAmount2).text =
                    referContentsList[1].highlights[1].text.toString()

                requireView().findViewById<TextView>(R.id.textTableSecondHeading1).text =
                    referContentsList[2].highlights[0].heading.toString()
                requireView().findViewById<TextView>(R.id.textTableSecondHeading2).text =
                    referContentsList[2].highlights[1].heading.toString()
                requireView().findViewById<TextView>(R.id.textTableSecondAmount1).text =
                    referContentsList[2].highlights[0].text.toString()
                requireView().findViewById<TextView>(R.id.textTableSecondAmount2).text =
                    referContentsList[2].highlights[1].text.toString()
            }
        }
    }

    /**
     * Sets typefaces by role: medium for section titles and every table cell, regular for the two
     * descriptions, and bold for the code. It needs the view to exist, so it runs from
     * onViewCreated.
     */
    private fun setUIFonts() {

        requireView().findViewById<TextView>(R.id.textReferralFirstTitle).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textReferralFirstDescription).typeface =
            FontHelperClass.dinProRegular(context)
        requireView().findViewById<TextView>(R.id.textReferralSecondTitle).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textReferralThirdTitle).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textReferralForthTitle).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textReferralForthDescription).typeface =
            FontHelperClass.dinProRegular(context)
        requireView().findViewById<TextView>(R.id.textTableFirstHeading1).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textTableFirstHeading2).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textTableFirstAmount1).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textTableFirstAmount2).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textTableSecondHeading1).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textTableSecondHeading2).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textTableSecondAmount1).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.textTableSecondAmount2).typeface =
            FontHelperClass.dinProMedium(context)
        requireView().findViewById<TextView>(R.id.referralCode).typeface =
            FontHelperClass.dinProBold(context)

    }

    /**
     * Sends the message as plain text with an explicit package, so Android delivers it straight to
     * WhatsApp without a chooser. If no activity in that package handles the intent, the
     * ActivityNotFoundException leads to a chooser that offers any app accepting text/plain.
     */
    private fun shareWithWhatsApp(whatsAppText: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND

        val shareMsg = whatsAppText

        sendIntent.apply {
            type = "text/plain"
            // Restricts delivery to the consumer WhatsApp package only, even when the card was
            // shown because of the business app.
            setPackage(whatsAppPackageName)
            putExtra(Intent.EXTRA_SUBJECT, "Glimmo")
            putExtra(Intent.EXTRA_TEXT, shareMsg)
        }

        try {
            startActivity(sendIntent)
        } catch (ex: ActivityNotFoundException) {
            // lets try to share if whatsapp is not installed
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Glimmo")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
            startActivity(Intent.createChooser(shareIntent, "Share using...."))
        }
    }


    fun isEmpty(): Boolean {
        return isEmpty
    }

    fun setEmpty(empty: Boolean) {
        isEmpty = empty
    }



    /**
     * Logs an other-app share through SdkInstance instead of AnalyticsHelper, tagged with the
     * share source and code.
     */
    fun getSharedViaSource(source: String,referralCode:String) {
        val items = EventAttributes()
        items.addAttribute("Referral_Code",referralCode)
            .addAttribute("Screen", "My_Referral_Code")
            .addAttribute("Source", source)

        SdkInstance.Companion.getInstance(FacebookSdk.getApplicationContext())
            .trackEvent("Share_Referral_Other", items)
    }


}
