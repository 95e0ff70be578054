/*
 * Runs a two-tab referral screen: a ViewPager2 with a TabLayout, where page 0 is labelled as the
 * referral code and every other page as the referrals list. onCreate builds the pager, applies the
 * header font, and registers this activity to receive force-update responses. Child fragments hand
 * themselves in through the two setters, so onResume can forward resume events to them while the
 * device is online. If a newer major app version is reported, the tabs and pager are hidden and a
 * ForceUpdateFragment takes their place. Back navigation first returns from the second tab to the
 * first, then leaves for HomeActivity.
 */
package com.zenrevio.abkotlin.View.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.pelletor.base.models.AppUpdateResponse
import com.google.android.gms.analytics.Tracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrevio.R
import com.zenrevio.adapter.ReferralViewPagerAdapter
import com.zenrevio.dialogs.ReferralLimitReachedDialog
import com.zenrevio.fragment.ForceUpdateFragment
import com.zenrevio.gcm.FCMAlertData
import com.zenrevio.interfaces.ReferralCodeFragmentInterface
import com.zenrevio.interfaces.ReferralsFragmentInterface
import com.zenrevio.retrofit.CommonApiCalls
import com.zenrevio.utils.InternetCheck
import com.zenrevio.utils.Utils
import com.zenrevio.utils.dialogBox.CommonDialog
import com.zenrevio.utils.loadingindicator.LoadingBox
import dagger.hilt.android.AndroidEntryPoint
import referral.ReferralHistoryResponse
import referral.ReferralStatusResponse
import fonts.FontUtils
import app.analytics.SdkInstance
import app.analytics.event.EventAttributes
import app.analytics2.AnalyticsHelper

@AndroidEntryPoint
class ReferToEarnFragmentActivity : Hilt_ReferToEarnFragmentActivity(), ReferralCodeFragmentInterface,
    ReferralsFragmentInterface {
    var commonApiCalls: CommonApiCalls? = null
    var mTracker: Tracker? = null
    /**
     * Only written by the tab listener; swipes reach it too, because the mediator selects the
     * matching tab.
     */
    var currentTabIndex = 0
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager2? = null
    var txtHeader: TextView? = null
    var moeHelper: SdkInstance? = null
    /**
     * Set by setReferralCodeFragmentInterface; stays null until the fragment registers, which the
     * resume forwarding below tolerates.
     */
    var referralCodeFragment: ReferralCodeFragmentInterface? = null
    var referralsFragment: ReferralsFragmentInterface? = null
    /**
     * Shared by both setters, so it holds the scroll view of whichever fragment registered last.
     */
    var referralScrollView: NestedScrollView? = null

    override fun getReferralNestedScrollView(): NestedScrollView {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enterTransition = null
        setContentView(R.layout.activity_refer_earn_new_ui)

        Utils.createEvent(this, "screen_view_refer_to_earn", null)


        commonApiCalls = CommonApiCalls(this)
        // Routes update-check results to webUpdateApiResponse on this activity.
        commonApiCalls?.setForceUpdateResponseCallback(this)
        Utils.classFlag = 1
        newUIInit()
        setNewUIFont()
        // Changes the inherited flag only when the extra is present and true; otherwise the flag
        // keeps its existing value.
        if (intent.hasExtra("isReferralOpenWithoutSplash") && intent.getBooleanExtra(
                "isReferralOpenWithoutSplash",
                false
            )
        ) isReferralOpenWithoutSplash =
            intent.getBooleanExtra("isReferralOpenWithoutSplash", false)
        val menuButtonImageviewReferEarn = findViewById<ImageView>(R.id.menuButtonImageview_refer_earn)
        // Clicks are handled in onClick below, which filters by view id.
        menuButtonImageviewReferEarn.setOnClickListener(this)
    }
    private fun newUIInit() {
        val notificationData = intent.getStringExtra("notificationData")
        val gson = com.google.gson.Gson()
        // Gson returns null for a null string, so without the notificationData extra obj is null
        // and no server call is made.
        val obj: FCMAlertData? = gson.fromJson(notificationData, FCMAlertData::class.java)
        if (obj != null) {
            val commonApiCalls = CommonApiCalls(applicationContext)
            commonApiCalls.notificationIsReadServerCall("1",obj.uniqueId,false)
        }
        // init viewPager
        viewPager = findViewById<View>(R.id.vpReferral) as ViewPager2
        tabLayout = findViewById<View>(R.id.tabLayoutReferral) as TabLayout
        tabLayout!!.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.primary_color))

        // set adapter
        viewPager!!.adapter = ReferralViewPagerAdapter(this)

        // manage tab layout with viewPager
        TabLayoutMediator(tabLayout!!, viewPager!!) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                // Any position other than 0 gets the referrals title.
                0 -> tab.setText(R.string.my_referral_code)
                else -> {
                    tab.setText(R.string.my_referrals)
                }
            }
        }.attach()
        // Keeps neighbouring pages alive, so switching tabs does not rebuild their fragments.
        viewPager!!.offscreenPageLimit = 2
        txtHeader = findViewById<View>(R.id.txtHeader) as TextView
        viewPager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires an analytics event on every page change, with the Screen attribute naming the
            // tab now shown.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val eventAttributes = EventAttributes()
                if (position == 0) {
                    eventAttributes.addAttribute("Is_Viewed", true)
                        .addAttribute("Screen", "My Referral Code")
                } else {
                    eventAttributes.addAttribute("Is_Viewed", true)
                        .addAttribute("Screen", "My Referrals")
                }
                AnalyticsHelper.trackEvent(
                    this@ReferToEarnFragmentActivity,
                    "My_Referrals_Screen",
                    eventAttributes
                )
            }
        })
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Keeps the pager in step with a tapped tab; the null check guards against a
                    // missing tab.
                    viewPager!!.currentItem = tab.position
                    currentTabIndex = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

    }
    private fun setNewUIFont() {
        txtHeader!!.typeface = FontUtils.getTypeface(this)
    }
    override fun onStart() {
        super.onStart()


    }




    override fun onBackPressed() {
        // On the referrals tab, back moves to the code tab instead of leaving; the resulting tab
        // selection resets currentTabIndex to 0.
        if (currentTabIndex == 1) {
            viewPager!!.currentItem = 0
        } else {
            onBackButtonPressed(this, HomeActivity::class.java)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // Any other clicked view only reaches the superclass handler.
        if (view?.id == R.id.menuButtonImageview_refer_earn) {
            try {
                // Hides the soft keyboard before leaving, if a view has focus; any failure is only
                // logged, so navigation still happens.
                if (currentFocus != null) {
                    val inputManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        0
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            onBackButtonPressed(this, HomeActivity::class.java)
        }
    }

    private fun showReferralLimitReachedDialog(refreshChance: String?) {
        val dialog: Dialog = ReferralLimitReachedDialog(this, refreshChance)
        dialog.show()
        // Sized after show(), once the window exists, to full width and content height; the
        // transparent background leaves the dialog layout's own shape visible.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onResume() {
        super.onResume()
        // Online: both registered fragments get a resume call, and either may still be null.
        // Offline: any open loading box is closed first, then a network-error dialog is shown.
        if (InternetCheck.getInstance(applicationContext).isOnline) {
            referralsFragment?.onParentActivityResumed()
            referralCodeFragment?.onParentActivityResumed()
        }
        else{
            if (LoadingBox.isDialogShowing()) {
                LoadingBox.dismissLoadingDialog()
            }
            CommonDialog(this).Show(this.getString(R.string.network_error))
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun webUpdateApiResponse(webUpdate: AppUpdateResponse) {
        val data = webUpdate.data
        data?.let {
            val apkUrl = it.url
            if (webUpdate.status != null) {
                // Goes on only for status 200 when the reported version differs from the app's; a
                // null data or status skips the check entirely.
                if (webUpdate.status == 200 && Utils.appVersion(this) != it.version) {
                    val appApiVersion: String = it.minVersion
                    val appVersion = Utils.appVersionName(this)
                    // Splits on dots and drops trailing empty parts, so "5.2." gives ["5", "2"].
                    val apiVersionDigit =
                        appApiVersion.split("[.]".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val appVersionDigit =
                        appVersion.split("[.]".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // force an update only when the server's major version is newer
                    if (apiVersionDigit.size > 0 && appVersionDigit.size > 0) {
                        // Only the first part is compared: minVersion "5.0.1" against app "4.9.3"
                        // gives 5 > 4 and opens the update screen, while "4.10" against "4.9"
                        // gives 4 = 4 and does nothing.
                        val apiOneDigit = apiVersionDigit[0].toInt()
                        val appOneDigit = appVersionDigit[0].toInt()
                        if (apiOneDigit > appOneDigit) {
                            openFragment(apkUrl)
                        }
                    }
                }
            }
        }
    }

    fun openFragment(url: String) {
        // Stored in the inherited field before the fragment is shown, alongside passing it to the
        // fragment itself.
        apkUpdateurl = url
        // The pager and tabs are hidden so that only the ForceUpdateFragment placed in
        // referContainer is visible.
        tabLayout!!.visibility = View.GONE
        viewPager!!.visibility = View.GONE
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val forceUpdateFragment = ForceUpdateFragment()
        forceUpdateFragment.setUrl(url)
        fragmentTransaction.replace(R.id.referContainer, forceUpdateFragment)
        fragmentTransaction.commit()
    }

    fun setReferralCodeFragmentInterface(referralCodeFragment: ReferralCodeFragmentInterface?) {
        this.referralCodeFragment = referralCodeFragment
        // The argument must be non-null despite the nullable type; the fragment's scroll view
        // replaces any stored earlier.
        this.referralScrollView = referralCodeFragment!!.referralNestedScrollView
    }

    fun setReferralsFragmentInterface(referralsFragment: ReferralsFragmentInterface?) {
        this.referralsFragment = referralsFragment
        // Same rule as the code-fragment setter: a non-null argument is required, and this
        // overwrites the shared scroll view.
        this.referralScrollView = referralsFragment!!.referralNestedScrollView

    }

    override fun getReferMetaData(referMetaDataResponse: ReferralStatusResponse) {
    }

    override fun loadMoreReferralsData(referralHistoryResponse: ReferralHistoryResponse) {
    }

    override fun getReferMetaData2(referMetaDataResponse: ReferralStatusResponse) {
    }

    override fun getReferScreenHistoryServerCall(referralHistoryResponse: ReferralHistoryResponse) {
    }

    override fun onParentActivityResumed() {
    }

    override fun generateReferralCode() {

    }
}
