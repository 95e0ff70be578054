/*
 * Shows the signed-in user's referral history and referral code, and lets them generate, copy or
 * share that code. In onCreateView the fragment registers itself as the callback for both the host
 * activity and CommonApiCalls, and each server reply comes back through the interface methods
 * here. A successful history reply always triggers a metadata request, whose reply picks between
 * the generate block and the share block using the history list stored just before. Scrolling to
 * the bottom requests the next history page through the shared currentPage and listSize counters.
 * Share and copy actions log analytics events, and a positive VPN check closes the task instead of
 * sharing.
 */
package com.zenrevio.fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.zenrevio.R;
import com.zenrevio.abkotlin.Utils.UtilsKotlin;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.adapter.ReferralDateAdapter;
import com.zenrevio.interfaces.ReferralsFragmentInterface;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.ActivityUtilsHelperClass;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import java.util.List;

import referral.ReferralExtras;
import referral.ReferralHistoryEntry;
import referral.ReferralHistoryResponse;
import referral.ReferralStatusResponse;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

import fonts.FontUtils;

public class ReferralsFragment extends Fragment implements ReferralsFragmentInterface {
    public static final String TAG = "Referral fragment";
    SdkInstance moeHelper = null;
    TextView referralCode;
    LinearLayout whatsAppBtn;
    FrameLayout copyReferral;
    Button generateBtn;
    TextView lockDescription;
    RecyclerView referralsDate;
    CommonApiCalls commonApiCalls;
    NestedScrollView referralsNestedScrollView;
    ReferralHistoryResponse referralHistoryResponse = null;
    ReferralStatusResponse referMetaDataResponse = null;
    ReferralDateAdapter referralDateAdapter = null;
    /**
     * isLoading is set true when the bottom is reached and false after a good next page;
     * isLastPage and TOTAL_PAGES are only written, from the size of each loaded page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Starts at 1 and is sent by both the first-page and load-more requests; nothing resets it, so
     * a refetch on resume asks for the last page reached.
     */
    private int currentPage = 1;
    private int TOTAL_PAGES = 2;
    /**
     * Holds only the most recently received page, from either the first-page reply or a load-more
     * reply, not the running list.
     */
    List<ReferralHistoryEntry> referralHistoryList = null;
    /**
     * Running count of individual referrals shown so far; a first-page reply resets it and each
     * later page adds to it.
     */
    int listSize = 0;
    LinearLayout emptyBlock, shareBlock, generateBlock;
    ImageView lockIcon;
    TextView shareReferralHead;
    TextView generateReferral;
    private View rootview;
    private String whatsAppPackageName = "com.whatsapp";
    private String whatsAppBusinessPackageName = "com.whatsapp.w4b";
    /**
     * Both share texts stay null until the metadata reply takes the share-block branch; only the
     * other-app text gets a "" fallback when used.
     */
    String whatsappShareText;
    String otherappShareText;
    LinearLayout otherAppBtn;
    View viewDividerShare2;
    CardView cardWhatsAppShareBtn2;

    public static ReferralsFragment newInstance() {
        ReferralsFragment fragment = new ReferralsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        moeHelper = SdkInstance.getInstance(getContext());
        rootview = inflater.inflate(R.layout.fragment_referrals, container, false);
        ((ReferToEarnFragmentActivity) getActivity()).setReferralsFragmentInterface(this);
        commonApiCalls = new CommonApiCalls(this.getContext());
        // CommonApiCalls reports its results back through the ReferralsFragmentInterface methods
        // below, so this must run before any request is made.
        commonApiCalls.setReferralsFragmentInterface(this);
        return rootview;
    }

    @Override
    public void onParentActivityResumed() {
        // Refreshes the history each time the host activity resumes; the reply rebuilds the
        // adapter from that one page.
        getReferScreenHistoryServerCall();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up on rootview, the same view that onCreateView returned and that is
        // passed in here.
        lockDescription = rootview.findViewById(R.id.lockDescription);
        referralsDate = rootview.findViewById(R.id.rv_referralsDate);
        emptyBlock = rootview.findViewById(R.id.emptyBlock);
        shareBlock = rootview.findViewById(R.id.shareBlock2);
        generateBlock = rootview.findViewById(R.id.generateBlock2);
        shareReferralHead = rootview.findViewById(R.id.shareReferralHead2);
        generateReferral = rootview.findViewById(R.id.generateReferral2);
        referralCode = rootview.findViewById(R.id.referralCode2);
        whatsAppBtn = rootview.findViewById(R.id.whatsAppShareBtn2);
        viewDividerShare2 = rootview.findViewById(R.id.viewDividerShare2);
        cardWhatsAppShareBtn2 = rootview.findViewById(R.id.cardWhatsAppShareBtn2);
        otherAppBtn = rootview.findViewById(R.id.shareBtn2);
        copyReferral = rootview.findViewById(R.id.copyReferral2);
        generateBtn = rootview.findViewById(R.id.generateBtn2);
        lockIcon = rootview.findViewById(R.id.lockIcon);
        referralsNestedScrollView = rootview.findViewById(R.id.referralsNestedScrollView);

        LinearLayoutManager rv_layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        referralsDate.setLayoutManager(rv_layoutManager);
        // Must follow the lookups above, since setUIFont uses four of those views.
        setUIFont();

        // Sent before the listeners are set; the reply handlers only use views bound above.
        getReferScreenHistoryServerCall();
        // The WhatsApp card and divider are shown, and the button wired, only if either WhatsApp
        // package is installed; otherwise they keep their layout visibility and no click listener
        // is set.
        if (available(whatsAppPackageName) || available(whatsAppBusinessPackageName)) {
            viewDividerShare2.setVisibility(View.VISIBLE);
            cardWhatsAppShareBtn2.setVisibility(View.VISIBLE);
            whatsAppBtn.setOnClickListener(v -> {
                // When the VPN check is positive the share is skipped, an event is logged and
                // finishAffinity closes this activity and the ones below it in the task.
                if (UtilsKotlin.Companion.vpnDetection(getActivity())) {
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("Screen", "My_Referral_Code");

                    AnalyticsHelper.INSTANCE.trackEvent(getActivity(),
                            "Vpn_Emulator_detection", eventAttributes);
                    getActivity().finishAffinity();
                } else {
                    // whatsappShareText is passed as is and may still be null if the metadata
                    // reply has not reached the share-block branch.
                    shareWithWhatsApp(whatsappShareText);
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("Referral_Code", referralCode.getText().toString()).addAttribute("Screen", "My_Referrals");

                    AnalyticsHelper.INSTANCE.trackEvent(getActivity(),
                            "Share_Referral_Whatsapp", eventAttributes);
                }
            });
        }

        otherAppBtn.setOnClickListener(v -> {
            if (UtilsKotlin.Companion.vpnDetection(getActivity())) {
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Screen", "My_Referral_Code");

                AnalyticsHelper.INSTANCE.trackEvent(getActivity(),
                        "Vpn_Emulator_detection", eventAttributes);
                getActivity().finishAffinity();
            } else {
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Referral_Code", referralCode.getText().toString()).addAttribute("Screen", "My_Referrals");

                AnalyticsHelper.INSTANCE.trackEvent(getActivity(),
                        "Share_Referral_Other_Pressed", eventAttributes);
                // A null other-app text is replaced with "" before being handed to the share
                // dialog along with the code currently shown.
                ActivityUtilsHelperClass.showDialogBoxShare(getContext(), otherappShareText == null ? "" : otherappShareText, referralCode.getText().toString(), "0", 1);


            }
        });

        copyReferral.setOnClickListener(v -> {
            // Copy
            copyToClipBoard(true);

        });

        generateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes out before the click event is tracked; its reply is handled
                // inside CommonApiCalls.
                generateReferralCode();
                EventAttributes eventAttributes = new EventAttributes();
                eventAttributes.addAttribute("Generate_Referral_Code", "Button clicked");

                AnalyticsHelper.INSTANCE.trackEvent(getContext(),
                        "Generate_Referral_Code", eventAttributes);
            }
        });

        // Load the next page once the scroll view reaches its bottom
        referralsNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The last child of the scroll view is its content; diff is how far that content's
                // bottom lies below the visible bottom edge.
                View view = (View) referralsNestedScrollView.getChildAt(referralsNestedScrollView.getChildCount() - 1);
                int diff = (view.getBottom() - (referralsNestedScrollView.getHeight() + referralsNestedScrollView
                        .getScrollY()));
                // Only an exact match triggers, e.g. a child bottom of 2400 with height 1800 and
                // scrollY 600 gives 0; one pixel short does not.
                if (diff == 0) {
                    isLoading = true;
                    if (referralHistoryList != null) {
                        // A further page is requested only when the count is a multiple of 20:
                        // with 20 or 40 referrals the next page is fetched, with 17 it is not.
                        if ((listSize % 20) == 0) {
                            // Incremented before the call because loadMoreReferralsData sends
                            // currentPage as the page to fetch.
                            currentPage = currentPage + 1;

                            loadMoreReferralsData();
                        }
                    }
                }
            }
        });


    }

    public void getReferScreenHistoryServerCall() {
        commonApiCalls.getReferScreenHistoryServerCall(currentPage);

    }

    private boolean available(String uri) {

        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // is how this reports false.
            PackageManager packageManager = FacebookSdk.getApplicationContext().getPackageManager();
            packageManager.getPackageInfo(uri, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;

    }

    @Override
    public void getReferScreenHistoryServerCall(ReferralHistoryResponse referralHistoryResponse) {
        // Closes any loading dialog left open while waiting for this reply.
        if (LoadingBox.isDialogShowing()) LoadingBox.dismissLoadingDialog();
        // A null reply or any status other than 200 leaves the screen as it is and skips the
        // metadata request.
        if (referralHistoryResponse != null && referralHistoryResponse.getStatus() == 200) {
            if (referralHistoryResponse.getReferralHistory().size() > 0) {


                emptyBlock.setVisibility(View.GONE);
                shareBlock.setVisibility(View.GONE);
                referralHistoryList = referralHistoryResponse.getReferralHistory();
                // A new adapter replaces whatever pages were shown, so the list restarts from this
                // reply's entries.
                referralDateAdapter = new ReferralDateAdapter(getContext(), referralHistoryList);
                referralsDate.setItemAnimator(new DefaultItemAnimator());
                referralsDate.setAdapter(referralDateAdapter);
                listSize = 0;
                for (ReferralHistoryEntry i : referralHistoryList) {
                    // listSize counts individual referrals across all date groups, not the groups
                    // themselves; it is reset before counting, so it reflects only this history
                    // response.
                    listSize += i.getReferrals().size();
                }
            } else {
                // An empty reply keeps both blocks hidden if an earlier reply already filled the
                // list, and shows the empty and share blocks otherwise.
                if (referralHistoryList != null && referralHistoryList.size() > 0) {
                    emptyBlock.setVisibility(View.GONE);
                    shareBlock.setVisibility(View.GONE);

                } else {
                    emptyBlock.setVisibility(View.VISIBLE);
                    shareBlock.setVisibility(View.VISIBLE);
                }

                // The server message is shown as the lock description only when this reply has no
                // history.
                lockDescription.setText(referralHistoryResponse.getMessage());

            }

            // Called after every successful reply, so getReferMetaData2 sees referralHistoryList
            // as just set here.
            getReferMetaData();
        }


    }

    public void getReferMetaData() {
        commonApiCalls.getReferMetaData2();
    }

    @Override
    public void getReferMetaData2(ReferralStatusResponse referralStatusResponse) {
        if (referralStatusResponse != null && referralStatusResponse.getStatus() == 200) {
            // getNoneReferralCode is a nullable Boolean; when it is null the reply changes
            // nothing.
            if (referralStatusResponse.getNoneReferralCode() != null) {

                // With no code, or at most one referrals entry, the generate block shows entry 0's
                // title and button text in place of the share block.
                if (referralStatusResponse.getNoneReferralCode() || referralStatusResponse.getReferrals().size() <= 1) {

                    generateBlock.setVisibility(View.VISIBLE);
                    shareBlock.setVisibility(View.GONE);
                    generateReferral.setText(((ReferralExtras) referralStatusResponse.getReferrals().get(0)).getTitle());
                    generateBtn.setText(((ReferralExtras) referralStatusResponse.getReferrals().get(0)).getButtonText());
                } else {
                    // When history exists both blocks stay hidden, because the list itself is
                    // shown.
                    if (referralHistoryList != null && referralHistoryList.size() > 0) {
                        generateBlock.setVisibility(View.GONE);
                        shareBlock.setVisibility(View.GONE);
                    } else {
                        generateBlock.setVisibility(View.GONE);
                        shareBlock.setVisibility(View.VISIBLE);
                        // The share block reads entry 0 for the heading and code, entry 1 for the
                        // WhatsApp text and entry 2 for the other-app text.
                        shareReferralHead.setText(((ReferralExtras) referralStatusResponse.getReferrals().get(0)).getTitle());
                        referralCode.setText(((ReferralExtras) referralStatusResponse.getReferrals().get(0)).getValue());
                        whatsappShareText = ((ReferralExtras) referralStatusResponse.getReferrals().get(1)).getValue();
                        otherappShareText = ((ReferralExtras) referralStatusResponse.getReferrals().get(2)).getValue();

                    }
                }
            }
        }
    }

    @Override
    public void generateReferralCode() {
        commonApiCalls.generateReferralCode();
    }

    /**
     * Sends the page already advanced by the scroll listener; the reply arrives in the public
     * overload of the same name below.
     */
    private void loadMoreReferralsData() {
        commonApiCalls.loadMoreReferralsData(currentPage);
    }

    @Override
    public void loadMoreReferralsData(ReferralHistoryResponse referralHistoryResponse) {
        if (referralHistoryResponse != null && referralHistoryResponse.getStatus() == 200 && referralHistoryResponse.getReferralHistory() != null) {
            referralHistoryList = referralHistoryResponse.getReferralHistory();
            // ReferralDateAdapter.setList appends this page to the pages it already shows;
            // referralDateAdapter must already exist from a non-empty first page.
            referralDateAdapter.setList(referralHistoryList);
            int tlistSize = 0;
            for (ReferralHistoryEntry i : referralHistoryList) {
                tlistSize += i.getReferrals().size();
            }

            // A page holding exactly 10 referrals raises TOTAL_PAGES, e.g. from 2 to 3; any other
            // count, such as 7, sets isLastPage.
            if (tlistSize == 10) {
                TOTAL_PAGES += 1;

            } else {
                isLastPage = true;
            }

            // The total grows by this page's referrals, e.g. 20 plus 10 gives 30, which the scroll
            // check reads next time.
            listSize += tlistSize;

            // isLoading is only cleared on a good reply; a failed one leaves it true.
            isLoading = false;
        }
    }

    @Override
    public NestedScrollView getReferralNestedScrollView() {
        // Looks the scroll view up again on rootview and stores it in the field before returning
        // it.
        return referralsNestedScrollView = rootview.findViewById(R.id.referralsNestedScrollView);

    }

    private void setUIFont() {
        // Applies the same typeface to the two headings, the code and the generate button.
        shareReferralHead.setTypeface(FontUtils.getTypeface(getActivity()));
        generateReferral.setTypeface(FontUtils.getTypeface(getActivity()));
        referralCode.setTypeface(FontUtils.getTypeface(getActivity()));
        generateBtn.setTypeface(FontUtils.getTypeface(getActivity()));
    }

    private void copyToClipBoard(boolean isSinglePress) {
        // The flag only chooses which event name is logged; here it is called with true.
        if (isSinglePress)
            Utils.createEvent(FacebookSdk.getApplicationContext(), "copied_from_single_press", null);
        else
            Utils.createEvent(FacebookSdk.getApplicationContext(), "copied_from_long_press", null);


        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever the referralCode view shows at the time, which is only set by the
        // metadata reply's share-block branch.
        ClipData clip = ClipData.newPlainText("label", referralCode.getText());
        clipboard.setPrimaryClip(clip);


        // Any exception from getting the vibrator or vibrating is caught and printed, so the
        // success dialog and event still follow.
        try {
            // Vibrate for 200 milliseconds.
            Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(200);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonDialog commonDialog = new CommonDialog(getActivity());
        commonDialog.showSuccess(getString(R.string.copy_to_clipboard));

        EventAttributes event = new EventAttributes();
        event
                .addAttribute("Is_Copied", "True")
                .addAttribute("Referral_Code", referralCode.getText().toString())
                .addAttribute("Screen", "My_Referrals");
        AnalyticsHelper.INSTANCE.trackEvent(getActivity(), "Share_Referral_Copy_Button", event);

    }

    /**
     * The parameter named referralCode carries the full share text, not only the code.
     */
    private void shareWithWhatsApp(String referralCode) {
        Intent sendIntent = new Intent("android.intent.action.SEND");
        String shareBody = referralCode;
        sendIntent.setType("text/plain");
        // The intent is pinned to the com.whatsapp package, so when only the business app is
        // installed startActivity throws and the catch block runs.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Zentaro");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Intent sendIntent2 = new Intent("android.intent.action.SEND");
            sendIntent2.setType("text/plain");
            sendIntent2.putExtra(Intent.EXTRA_SUBJECT, "Zentaro");
            sendIntent2.putExtra(Intent.EXTRA_TEXT, shareBody);

            // The fallback drops the package and lets the user pick any app that accepts plain
            // text.
            startActivity(Intent.createChooser(sendIntent2, "Share using...."));
        }
    }

    /**
     * Logs a share with its source and code through the SdkInstance tracker directly, not through
     * AnalyticsHelper as the other events here do.
     */
    public void getSharedViaSource(String source, String referalCode) {
        EventAttributes event = new EventAttributes();
        event
                .addAttribute("Referral_Code", referalCode)
                .addAttribute("Screen", "My_Referrals")
                .addAttribute("Source", source);
        SdkInstance.getInstance(FacebookSdk.getApplicationContext()).trackEvent("Share_Referral_Other", event);
    }
}
