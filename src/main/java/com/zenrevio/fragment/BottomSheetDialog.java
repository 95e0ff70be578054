/*
 * Runs a wallet withdrawal bottom sheet that shows one of two states, picked by the shared static
 * islocked flag and the static ButtonDetails response. In the locked state it lists the lock
 * stages and counts down to the next allowed transfer. In the open state it offers amount chips
 * and sends a wallet-transfer request for the amount stored in WalletAmountAdapter.amountSelected.
 * A 201 reply can switch the same sheet into a two-step NPS flow: a 0–10 rating goes through
 * CommonApiCalls, whose reply brings feedback options, and the feedback reply can turn the submit
 * button into a redirect. The static fields must be set before the view is created, and context
 * and commonApiCalls must be filled (by the two-argument constructor or by onCreate) before
 * onViewCreated binds the NPS views.
 */
package com.zenrevio.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletor.base.models.SelectableAmountModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.zenrevio.MoreFragmentActivity;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.ReferToEarnFragmentActivity;
import com.zenrevio.adapter.LockDetailAdapter;
import com.zenrevio.adapter.NpsAdapterNew;
import com.zenrevio.adapter.NpsFeedbackAdapterNew;
import com.zenrevio.adapter.UpiIdAdapter;
import com.zenrevio.adapter.WalletAmountAdapter;
import com.zenrevio.adapter.WalletTransferModesAdapter;
import com.zenrevio.interfaces.NpsFeedbackInterface;
import com.zenrevio.interfaces.NpsResponseCallback;
import com.zenrevio.interfaces.RefreshWallet;
import com.zenrevio.interfaces.WalletTransferInterface;
import com.zenrevio.interfaces.WalletTransferModeUpdateViewsInterface;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.DialogPopup;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.api.ApiClientFactory;
import com.zenrevio.models.ApiResponse;
import helpers.AppPreferences;
import fonts.FontUtils;
import nps.NpsFeedbackResponse;
import nps.NpsRatingResponse;
import app.analytics2.AnalyticsHelper;
import app.wallet.model.LockedStage;
import app.wallet.model.TransferAmountInfo;
import app.wallet.model.TransferResponse;
import app.wallet.model.TransferStatusDetails;
import app.wallet.model.VpaVerificationResponse;
import app.wallet.model.WalletDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom sheet fragment that also serves as the callback target for the NPS adapters, the NPS API
 * replies, the transfer-mode grid and the wallet amount chips, so all of those report back into
 * this one object.
 */
public class BottomSheetDialog extends BottomSheetDialogFragment implements NpsFeedbackInterface, NpsResponseCallback, WalletTransferModeUpdateViewsInterface, WalletTransferInterface {
    View rootView;
    LinearLayout walletBlock;
    LinearLayout lockWalletBlock;
    WalletAmountAdapter walletAmountAdapter;
    RecyclerView rv_walletAmount;
    /**
     * Shared response that drives both states: lock title and stages, amount chips, Paytm number,
     * active transfer modes and UPI beneficiaries. onViewCreated reads it once, so it has to be
     * assigned before the sheet is shown; each read is guarded for null.
     */
    public static WalletDetailsResponse ButtonDetails;
    List<TransferAmountInfo> buttons;
    TextView walletStatusTextView;
    TextView selectPaymentModeTextView;
    TextView lockWalletTitle;
    TextView timerText;
    TextView timerValue;
    TextView paytmHeading;
    TextView paytmNumber;
    TextView amountTransferHeading;
    TextView buttonPaytmNow;
    FrameLayout walletSheetFrameLayout;
    CoordinatorLayout root_layout_of_bottom_sheet;
    BottomSheetBehavior mBottomSheetBehavior;
    RecyclerView transferModeRecyclerView;
    WalletTransferModesAdapter walletTransferModesAdapter;
    LinearLayout paytmBlockLinearLayout;
    LinearLayout upiBlockLinearLayout;
    RecyclerView upiIDRecyclerView;
    TextView upiTitleTextView;
    LinearLayout addUpiIdLinearLayout;
    TextView addUpiIdTextView;
    TextView deleteUpiIdTextView;
    ImageView addUpiImageView;
    LinearLayout upiVerificationStatusLinearLayout;
    TextView upiVerificationStatusTextView;
    ImageView upiVerificationStatusImageView;
    FrameLayout EditUpiFrameLayout;
    EditText upiIdEditText;
    UpiIdAdapter upiIdAdapter;
    /**
     * Not read anywhere in this class.
     */
    ApiResponse responseCodeDataModel;


    // new Nps Variables
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set either by the two-argument constructor or, when still null, from the host activity in
     * onCreate; the NPS views, adapters and toasts all use it.
     */
    Context context;
    CommonApiCalls commonApiCalls;
    TextView textLastRequestSuccess, text_Loveus, txtSaveDetails;
    ImageView img_cross;
    LinearLayout bottom_sheet_nps;
    /**
     * Holds the rating cells (ten numbers and one null gap) first; getNpsRatingData clears it and
     * refills it with feedback labels, which the feedback adapter then shows.
     */
    List<SelectableAmountModel> options = new ArrayList<>();
    /**
     * Labels of the feedback chips now ticked, kept without duplicates by clicked(); submit is
     * refused while it is empty.
     */
    ArrayList<String> optionsSelected = new ArrayList<>();
    /**
     * Stays null until a rating cell is tapped; the rating submit is refused while null, and the
     * same value goes out again with the feedback.
     */
    Integer rating = null;
    RecyclerView recyclerRating, recyclerFeedback;
    RelativeLayout layoutTitle;
    LinearLayout layoutSubmitCta;
    View viewSpace;
    /**
     * Version code read in setBottomSheet and attached to the NPS submit events; it stays 0 if the
     * package lookup fails.
     */
    int appVersion;
    SdkInstance moeHelper = null;
    // new Nps Variables

    boolean isVisible = false;
    boolean isTimeLimitLock = false;
    ProgressBar progressBarView;
    /**
     * endTime starts at 250 as the initial secondary progress and is overwritten with the
     * countdown length in seconds; progress counts ticks toward it.
     */
    int myProgress = 0, progress, endTime = 250;
    CountDownTimer countDownTimer;
    ImageView tickTimer;
    /**
     * Shared with the wallet screen: true selects the locked layout in onViewCreated, false
     * selects the amount picker.
     */
    public static boolean islocked = false;
    List<LockedStage> lockDetails;
    LockDetailAdapter lockDetailAdapter;
    RecyclerView rv_lockDetails;


    /**
     * This no-argument constructor leaves context, commonApiCalls and refreshWallet null; when the
     * framework recreates the sheet this way, onCreate takes them from the wallet activity.
     */
    public BottomSheetDialog() {
    }

    /**
     * Uses the no-argument constructor, so refreshWallet and context come from the host activity
     * in onCreate.
     */
    public static BottomSheetDialog newInstance() {
        BottomSheetDialog f = new BottomSheetDialog();
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The sheet uses the draggable style defined in the app's resources.
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.bottomDraggableStyle);
        // Context is null only when the no-argument constructor was used. The host activity must
        // then implement RefreshWallet, or the cast throws; this path also registers the sheet as
        // the NPS callback.
        if (context == null) {
            refreshWallet = (RefreshWallet) getActivity();
            context = getActivity();
            commonApiCalls = new CommonApiCalls(context);
            commonApiCalls.setNpsResponseCallback(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns the standard Material bottom sheet dialog; the outside-tap behaviour and
        // background are changed later in setupDialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout holds the lock block, the wallet block and the NPS block, and onViewCreated
        // and setBottomSheet show or hide them.
        rootView = inflater.inflate(R.layout.bottom_sheet_persistent_new, container, false);
        // This analytics instance is stored but the event calls below fetch the instance again
        // each time.
        moeHelper = SdkInstance.getInstance(getContext());

        return rootView;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lockWalletBlock = view.findViewById(R.id.lockWalletBlock);
        progressBarView = view.findViewById(R.id.transactionTimerProgressBarView);

        walletBlock = view.findViewById(R.id.walletBlock);
        walletStatusTextView = view.findViewById(R.id.walletStatusTextView);
        selectPaymentModeTextView = view.findViewById(R.id.selectPaymentModeTextView);
        lockWalletTitle = view.findViewById(R.id.lockWalletTitle);
        timerText = view.findViewById(R.id.timerText);
        timerValue = view.findViewById(R.id.timerValue);
        paytmHeading = view.findViewById(R.id.paytmHeading);
        paytmNumber = view.findViewById(R.id.paytmNumber);
        amountTransferHeading = view.findViewById(R.id.amountTransferHeading);
        buttonPaytmNow = view.findViewById(R.id.buttonPaytmNow);
        walletSheetFrameLayout = view.findViewById(R.id.walletSheetFrameLayout);
        root_layout_of_bottom_sheet = view.findViewById(R.id.root_layout_of_bottom_sheet);
        transferModeRecyclerView = view.findViewById(R.id.transferModeRecyclerView);
        paytmBlockLinearLayout = view.findViewById(R.id.paytmBlockLinearLayout);
        upiBlockLinearLayout = view.findViewById(R.id.upiBlockLinearLayout);
        upiIDRecyclerView = view.findViewById(R.id.upiIDRecyclerView);
        upiTitleTextView = view.findViewById(R.id.upiTitleTextView);
        addUpiIdLinearLayout = view.findViewById(R.id.addUpiIdLinearLayout);
        addUpiIdTextView = view.findViewById(R.id.addUpiIdTextView);
        addUpiImageView = view.findViewById(R.id.addUpiImageView);
        upiVerificationStatusLinearLayout = view.findViewById(R.id.upiVerificationStatusLinearLayout);
        deleteUpiIdTextView = view.findViewById(R.id.deleteUpiIdTextView);
        upiVerificationStatusTextView = view.findViewById(R.id.upiVerificationStatusTextView);
        upiVerificationStatusImageView = view.findViewById(R.id.upiVerificationStatusImageView);
        EditUpiFrameLayout = view.findViewById(R.id.EditUpiFrameLayout);
        upiIdEditText = view.findViewById(R.id.upiIdEditTextView);
        // Both transfer-mode panels start hidden; WalletTransferModeUpdateViews reveals one when a
        // mode is picked.
        paytmBlockLinearLayout.setVisibility(View.GONE);
        upiBlockLinearLayout.setVisibility(View.GONE);
        tickTimer = view.findViewById(R.id.tickTimer);

        // A behaviour created here rather than taken from the dialog; the height routine drives it
        // by hand with onLayoutChild.
        mBottomSheetBehavior = new BottomSheetBehavior<>();
        // Code 1 makes the sheet's frame as tall as the screen once the first layout pass has run.
        setBottomSheetPaymentNpsFragmentHeight(lockWalletBlock, 1);

        walletTransferModesAdapter = new WalletTransferModesAdapter(context, this);
        // Transfer modes are laid out two per row.
        transferModeRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        transferModeRecyclerView.setAdapter(walletTransferModesAdapter);
        // Must run before setUIFont and before any NPS reply, since it binds
        // textLastRequestSuccess, recyclerRating and the other views those calls use.
        setBottomSheet(view);
        setUIFont();

        // Turns the progress bar a quarter turn counter-clockwise about its own centre; fillAfter
        // keeps it in that position after the zero-length animation.
        Animation animation = new RotateAnimation(0.0f, -90.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        progressBarView.startAnimation(animation);


        // Secondary progress is set to the default endTime of 250, so its track is full until
        // setProgress replaces the maximum.
        progressBarView.setSecondaryProgress(endTime);
        progressBarView.setProgress(0);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 2);

        // Locked state: the wallet block is hidden and the lock block shows stages, a timer and
        // the active transfer modes.
        if (islocked) {
            lockWalletBlock.setVisibility(View.VISIBLE);
            walletBlock.setVisibility(View.GONE);
            // ButtonDetails and getButtonLockedText() are checked for null before the title is read.
            if (ButtonDetails != null && ButtonDetails.getButtonLockedText() != null) {
                lockWalletTitle.setText(ButtonDetails.getButtonLockedText().getTitle());
            }

            // The stages are copied into a fresh list so the adapter never holds the response's
            // own list.
            rv_lockDetails = view.findViewById(R.id.rv_lockDetails);
            lockDetails = new ArrayList<>();
            if (ButtonDetails != null && ButtonDetails.getButtonLockedText() != null && ButtonDetails.getButtonLockedText().getLockedStages() != null) {
                lockDetails.addAll(ButtonDetails.getButtonLockedText().getLockedStages());
            }
            if (ButtonDetails != null && ButtonDetails.getActiveTransferModes() != null) {
                walletTransferModesAdapter.setWalletTransferMode(ButtonDetails.getActiveTransferModes());
            }
            lockDetailAdapter = new LockDetailAdapter(getActivity());
            lockDetailAdapter.setLockDetailStageArrayList(new ArrayList<>(lockDetails));
            rv_lockDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_lockDetails.setAdapter(lockDetailAdapter);

            //Searching the status of previous transaction.
            if (lockDetails != null && !lockDetails.isEmpty() && lockDetails.get(lockDetails.size() - 1) != null) {
                if (lockDetails.get(lockDetails.size() - 1).getTitle() != null) {
                    timerText.setText(lockDetails.get(lockDetails.size() - 1).getTitle());
                }
                if (lockDetails.get(lockDetails.size() - 1).getNextTransactionTimer() != null) {
                    fn_countdown(lockDetails.get(lockDetails.size() - 1).getNextTransactionTimer());
                }
            }
            // Titles of the stages whose status is true are joined with a trailing comma, e.g.
            // stages A (true), B (false), C (true) give "A,C,". The result is sent as the
            // Lock_conditions attribute.
            String Lock_names = "";

            for (int i = 0; i < lockDetails.size(); i++) {
                if (lockDetails.get(i).getStatus() == true) {
                    Lock_names += lockDetails.get(i).getTitle() + ",";
                }
            }

            EventAttributes eventAttributes = new EventAttributes();

            eventAttributes.addAttribute("Lock_conditions", Lock_names);

            AnalyticsHelper.Companion.trackEvent(context, "Paytm_Locked_Popup", eventAttributes);


        } else {
            // Open state: both blocks are visible and the amount chips are filled from the
            // response.
            lockWalletBlock.setVisibility(View.VISIBLE);
            walletBlock.setVisibility(View.VISIBLE);
            buttons = new ArrayList<>();
            if (ButtonDetails != null && ButtonDetails.getButtonText() != null) {
                buttons.addAll(ButtonDetails.getButtonText());
            }
            // Sorts chips by amount in ascending order, e.g. 100, 20, 50 becomes 20, 50, 100. With
            // no button data the list stays empty.
            Collections.sort(buttons, new Comparator<TransferAmountInfo>() {
                @Override
                public int compare(TransferAmountInfo o1, TransferAmountInfo o2) {
                    return Double.compare(o1.getAmount(), o2.getAmount());
                }
            });
            // The adapter reports taps through WalletTransferInterface and stores the chosen
            // amount in its static amountSelected, which the transfer button reads.
            walletAmountAdapter = new WalletAmountAdapter(getActivity(), (WalletTransferInterface) this);
            rv_walletAmount = view.findViewById(R.id.rv_walletAmount);
            rv_walletAmount.setAdapter(walletAmountAdapter);
            rv_walletAmount.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            walletAmountAdapter.setButtonLockArrayList(new ArrayList<>(buttons));
            if (ButtonDetails != null) {
                ButtonDetails.getIsWalletLocked();
                if (ButtonDetails.getPaytmNumber() != null) {
                    paytmNumber.setText(ButtonDetails.getPaytmNumber());
                }
            }
            buttonPaytmNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A transfer is sent only when a positive amount is selected; 0, the value
                    // before any chip is tapped, shows a toast instead.
                    if (WalletAmountAdapter.amountSelected > 0) {
                        JsonObject jsonObject = new JsonObject();
                        try {
                            jsonObject.addProperty("amount", WalletAmountAdapter.amountSelected);
                        } catch (Exception e) {
                            Log.d("BottomSheet Dialog", "onCreate: " + e);
                        }
                        LoadingBox.showLoadingDialog(getActivity(), "");
                        // The request is authorised with the session cookie string stored under
                        // "cokkiesInfo"; an empty string is sent if none is saved.
                        Call<TransferResponse> call = ApiClientFactory.createSingleRequestApiService(AppPreferences.getInstance(getActivity().getApplicationContext()).getString("cokkiesInfo", "")).walletTransfer(jsonObject);

                        call.enqueue(new Callback<TransferResponse>() {
                            @Override
                            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                                TransferResponse loginResponse = response.body();
                                // The loading dialog is closed before the body is examined, so it
                                // goes away on every reply that arrives.
                                if (LoadingBox.isDialogShowing()) LoadingBox.dismissLoadingDialog();
                                if (loginResponse != null) {
                                    // 201 counts as success. isShowNps true turns the sheet into
                                    // the NPS rating step and hides the amount picker; false
                                    // closes the sheet and refreshes the wallet; null does
                                    // neither. In all three cases the success event and toast
                                    // follow.
                                    if (loginResponse.getStatus() == 201) {
                                        if (loginResponse.getIsShowNps() != null)
                                            if (loginResponse.getIsShowNps()) {
                                                bottom_sheet_nps.setVisibility(View.VISIBLE);
                                                lockWalletBlock.setVisibility(View.VISIBLE);
                                                walletBlock.setVisibility(View.GONE);
                                                textLastRequestSuccess.setText(loginResponse.getNps().getTitle());
                                                text_Loveus.setText(loginResponse.getNps().getText());
                                                EventAttributes eventAttributes = new EventAttributes();
                                                eventAttributes.addAttribute("isViewed", true);
                                                SdkInstance.getInstance(getContext()).trackEvent("NPS_Pop_up", eventAttributes);
                                            } else {

                                                BottomSheetDialog.this.dismiss();
                                                refreshWallet.refresh();
                                            }
                                        EventAttributes eventAttributes = new EventAttributes();
                                        eventAttributes.addAttribute("Amount", WalletAmountAdapter.amountSelected);
                                        AnalyticsHelper.Companion.trackEvent(context, "Paytm_Transfer_Request_in_Popup__CTA", eventAttributes);
                                        Toast.makeText(getActivity(), "Transfer Request Successful", Toast.LENGTH_SHORT).show();
                                    } else if (loginResponse.getStatus() == APIResponeCode.INVALID_SESSION_ID || loginResponse.getStatus() == APIResponeCode.SESSION_ID_NOT_FOUND || loginResponse.getStatus() == APIResponeCode.UNAUTHORIZED_ACCESS) {
                                        Utils.createAPILog("api/v1/wallet-transfer", "Status code " + loginResponse.getStatus());
                                    } else if (loginResponse.getStatus() == APIResponeCode.FORCE_UPDATE) {
                                        DialogPopup dialogPopup = new DialogPopup(0);
                                        dialogPopup.alertPopup(getActivity(), "Something went wrong");
                                    } else if (loginResponse.getStatus() == 500) {
                                        Utils.createAPILog("/pcuser/Refer", "Status code " + loginResponse.getStatus());
                                    }

                                } else {
                                    DialogPopup dialogPopup = new DialogPopup(0);
                                    dialogPopup.alertPopup(getActivity(), "Something went wrong");
                                }
                            }

                            @Override
                            public void onFailure(Call<TransferResponse> call, Throwable t) {
                                // Network failure is logged and the loader closed, with no message
                                // to the user.
                                Utils.createAPILog("api/v1/wallet-transfer", t.getMessage());
                                if (LoadingBox.isDialogShowing()) LoadingBox.dismissLoadingDialog();
                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), "Please select amount", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Runs after the dialog is shown, when the Material dialog's views exist. Clearing the
        // click listener on touch_outside removes the dialog's own handler, so a tap outside the
        // sheet no longer closes it. The sheet container also gets the curved background.
        dialog.setOnShowListener(di -> {
            View bottomSheet = dialog.getWindow().findViewById(R.id.touch_outside);
            bottomSheet.setOnClickListener(null);
            View bottomSheet2 = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_curve_bottomsheet));
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs a Wallet_Screen view event each time the fragment is reported visible; isVisible is
        // never reset to false.
        if (isVisibleToUser) {
            isVisible = true;
            EventAttributes eventAttributes = new EventAttributes();
            eventAttributes.addAttribute("Is_Viewed", isVisible);
            eventAttributes.addAttribute("Screen", "Transfer History");
            AnalyticsHelper.Companion.trackEvent(context, "Wallet_Screen", eventAttributes);
        }
    }

    /**
     * Applies the app's status, heading and body typefaces. Every view named here must already be
     * bound, so this runs after the findViewById calls.
     */
    private void setUIFont() {
        walletStatusTextView.setTypeface(FontUtils.getStatusTypeface(getActivity()));
        lockWalletTitle.setTypeface(FontUtils.getBodyTypeface(getActivity()));
        timerText.setTypeface(FontUtils.getBodyTypeface(getActivity()));
        timerValue.setTypeface(FontUtils.getBodyTypeface(getActivity()));
        paytmHeading.setTypeface(FontUtils.getHeadingTypeface(getActivity()));
        paytmNumber.setTypeface(FontUtils.getHeadingTypeface(getActivity()));
        amountTransferHeading.setTypeface(FontUtils.getHeadingTypeface(getActivity()));
        buttonPaytmNow.setTypeface(FontUtils.getHeadingTypeface(getActivity()));
        selectPaymentModeTextView.setTypeface(FontUtils.getHeadingTypeface(getActivity()));
        upiTitleTextView.setTypeface(FontUtils.getHeadingTypeface(getActivity()));
        addUpiIdTextView.setTypeface(FontUtils.getHeadingTypeface(getActivity()));
        deleteUpiIdTextView.setTypeface(FontUtils.getBodyTypeface(getActivity()));
        upiVerificationStatusTextView.setTypeface(FontUtils.getBodyTypeface(getActivity()));
        upiIdEditText.setTypeface(FontUtils.getBodyTypeface(getActivity()));
    }

    @Override
    public void WalletTransferModeUpdateViews(int position) {
        // Position 1 shows the Paytm panel and 2 the UPI panel, each hiding the other. Any other
        // value leaves both panels as they are.
        switch (position) {
            case 1: //Paytm
                paytmBlockLinearLayout.setVisibility(View.VISIBLE);
                upiBlockLinearLayout.setVisibility(View.GONE);
                break;
            case 2: //UPI
                upiBlockLinearLayout.setVisibility(View.VISIBLE);
                paytmBlockLinearLayout.setVisibility(View.GONE);
                if (ButtonDetails != null)
                    if (ButtonDetails.getBeneficiaries() != null)
                        if (ButtonDetails.getBeneficiaries().getUpi() != null)
                            ButtonDetails.getBeneficiaries().getUpi().getBeneficiaries();
                break;
        }
    }



    /**
     * This binds the NPS views and their click handlers. It needs context and commonApiCalls.
     */
    private void setBottomSheet(View view) {
        // All NPS views must exist in the inflated layout; the click handlers below decide the
        // step from which list is visible.
        bottom_sheet_nps = view.findViewById(R.id.bottom_sheet_nps);
        textLastRequestSuccess = view.findViewById(R.id.textLastRequestSuccess);
        text_Loveus = view.findViewById(R.id.text_Loveus);
        txtSaveDetails = view.findViewById(R.id.txtSaveDetails);
        img_cross = view.findViewById(R.id.img_cross);
        recyclerRating = view.findViewById(R.id.recyclerRating);
        recyclerFeedback = view.findViewById(R.id.recyclerFeedback);
        layoutTitle = view.findViewById(R.id.layoutTitle);
        layoutSubmitCta = view.findViewById(R.id.layoutSubmitCta);
        viewSpace = view.findViewById(R.id.viewSpace);

        textLastRequestSuccess.setTypeface(FontUtils.getBodyTypeface(context));
        text_Loveus.setTypeface(FontUtils.getHeadingTypeface(context));
        txtSaveDetails.setTypeface(FontUtils.getHeadingTypeface(context));

        // The version code is only used for analytics, so a failed lookup is printed and leaves
        // appVersion at 0.
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The rating grid is built at bind time even while the NPS block is hidden, so it is ready
        // when a transfer reply shows the block.
        setBottomsheetRatingAdapter();

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close event is named after the step on screen: rating, feedback, or no event
                // once both lists are hidden after the feedback reply. Either way the wallet is
                // refreshed and the sheet closed.
                if (recyclerRating.getVisibility() == View.VISIBLE) {
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("Is_Clicked", true);
                    SdkInstance.getInstance(getContext()).trackEvent("NPS_Popup_Cross", eventAttributes);

                } else if (recyclerFeedback.getVisibility() == View.VISIBLE) {
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("Is_Clicked", true);
                    SdkInstance.getInstance(getContext()).trackEvent("NPS_Feedback_Popup_Cross", eventAttributes);
                }
                refreshWallet.refresh();
                BottomSheetDialog.this.dismiss();
            }
        });

        txtSaveDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button submits both steps. A visible rating grid sends the rating, e.g.
                // 7 as "7"; a visible feedback list sends the earlier rating together with the
                // ticked labels. The replies come back through getNpsRatingData and
                // setNpsFeedbackData.
                if (recyclerRating.getVisibility() == View.VISIBLE) {
                    if (rating != null) {
                        LoadingBox.showLoadingDialog(getActivity(), "");
                        commonApiCalls.apiCallNpsRating(rating + "");
                        EventAttributes eventAttributes = new EventAttributes();
                        eventAttributes.addAttribute("Rating", rating);
                        eventAttributes.addAttribute("App Version", appVersion);
                        SdkInstance.getInstance(getContext()).trackEvent("NPS_Popup_Submit", eventAttributes);
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "Please select rating. ", Toast.LENGTH_SHORT).show();
                    }

                } else if (recyclerFeedback.getVisibility() == View.VISIBLE) {
                    // Submission needs at least one ticked label; the loader opened here is
                    // expected to be closed by the API helper.
                    if (!optionsSelected.isEmpty()) {
                        LoadingBox.showLoadingDialog(getActivity(), "");
                        commonApiCalls.apiCallNpsFeedback(rating + "", optionsSelected);
                        EventAttributes eventAttributes = new EventAttributes();
                        eventAttributes.addAttribute("Selected_Feedback", optionsSelected.toString());
                        eventAttributes.addAttribute("App Version", appVersion);
                        SdkInstance.getInstance(getContext()).trackEvent("NPS_Feedback_Submit", eventAttributes);
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "Please select atleast 1 option. ", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    private void setBottomSheetPaymentNpsFragmentHeight(final View view, int code) {
        // Waits for the first layout pass, so measured sizes are known, and removes itself at once
        // so it runs only once per call.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Sets the frame's height by code: 1 and 3 give the full screen height; 2 gives
                // 1.65 times the view's measured height (400 px becomes 660); 4 gives 1.5 times it
                // (400 px becomes 600); any other code gives half the screen height.
                switch (code) {
                    case 1:
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        walletSheetFrameLayout.getLayoutParams().height = Resources.getSystem().getDisplayMetrics().heightPixels;

                        break;

                    case 2:
                        walletSheetFrameLayout.getLayoutParams().height = (int) (view.getMeasuredHeight() * 1.65);

                        break;
                    case 3:
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        walletSheetFrameLayout.getLayoutParams().height = Resources.getSystem().getDisplayMetrics().heightPixels;

                        break;

                    case 4:
                        walletSheetFrameLayout.getLayoutParams().height = (int) (view.getMeasuredHeight() * 1.5);
                        break;
                    default:
                        walletSheetFrameLayout.getLayoutParams().height = Resources.getSystem().getDisplayMetrics().heightPixels / 2;
                        break;
                }

                // The new height takes effect only after requestLayout; the behaviour is then
                // asked to lay the frame out again within the coordinator.
                walletSheetFrameLayout.requestLayout();
                mBottomSheetBehavior.onLayoutChild(root_layout_of_bottom_sheet, walletSheetFrameLayout, 0);

            }

        });
    }

    private void setBottomsheetRatingAdapter() {
        // Margins are in dp, as start, top, end, bottom.
        layoutTitle.setLayoutParams(setMarginDpToPx(16, 15, 15, 25));
        // Six columns with one span per item put 1–6 on the first row; the null entry fills the
        // first cell of the second row, ahead of 7–10.
        Integer[] array = {1, 2, 3, 4, 5, 6, null, 7, 8, 9, 10};
        List<Integer> list = Arrays.asList(array);

        for (int i = 0; i < list.size(); i++) {
            SelectableAmountModel model = new SelectableAmountModel();
            // The null gap is stored as a null entry, not as a model, so the adapter receives a
            // null at index 6.
            if (list.get(i) != null) {
                model.setAmount(list.get(i));
                model.setSelected(false);
                options.add(model);
            } else {
                options.add(null);
            }
        }

        // The adapter calls selectedRating on this sheet when a cell is tapped.
        NpsAdapterNew nan = new NpsAdapterNew(context, options, this);
        GridLayoutManager manager = new GridLayoutManager(context, 6);

        recyclerRating.setLayoutManager(manager);
        recyclerRating.setItemAnimator(new DefaultItemAnimator());
        recyclerRating.setAdapter(nan);
    }

    private void setBottomsheetFeedbackAdapter() {
        // Submit looks disabled until clicked() records at least one selection.
        layoutSubmitCta.setAlpha(0.5f);
        layoutTitle.setLayoutParams(setMarginDpToPx(25, 15, 15, 14));
        // Reuses the options list that getNpsRatingData has just refilled with labels.
        NpsFeedbackAdapterNew nfan = new NpsFeedbackAdapterNew(context, options, this);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        // 0 and 0 are the flexbox row direction and start justification, so the chips wrap left to
        // right from the start edge.
        manager.setFlexDirection(0);
        manager.setJustifyContent(0);
        recyclerFeedback.setLayoutManager(manager);
        recyclerFeedback.setItemAnimator(new DefaultItemAnimator());
        recyclerFeedback.setAdapter(nfan);
    }

    /**
     * Converts each dp value with the current screen density and truncates to whole pixels; at
     * density 2.75, 15 dp becomes 41.25 and then 41 px. Width and height wrap their content.
     */
    private LinearLayout.LayoutParams setMarginDpToPx(int startDp, int topDp, int endDp, int bottomDp) {
        Resources resources = getActivity().getResources();
        int startPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, startDp, resources.getDisplayMetrics());
        int topPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDp, resources.getDisplayMetrics());
        int endPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, endDp, resources.getDisplayMetrics());
        int bottomPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDp, resources.getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(startPx, topPx, endPx, bottomPx);
        return layoutParams;
    }

    @Override
    public void clicked(SelectableAmountModel model) {
        // Only acts during the feedback step. A selected chip's label is added once, and a
        // deselected one is removed. Submit looks disabled (alpha 0.5) while nothing is ticked and
        // active (alpha 1.0) otherwise.
        if (recyclerFeedback.getVisibility() == View.VISIBLE) {
            if (model.getSelected()) {
                if (!optionsSelected.contains(model.getLabel()))
                    optionsSelected.add(model.getLabel());
            } else {
                optionsSelected.remove(model.getLabel());
            }
            if (optionsSelected.isEmpty())
                layoutSubmitCta.setAlpha(0.5f);
            else
                layoutSubmitCta.setAlpha(1.0f);
        }
    }

    @Override
    public void getNpsRatingData(NpsRatingResponse npsRatingResponse) {
        // Only status 200 advances to feedback; any other reply leaves the rating step in place.
        // The message is rendered as HTML.
        if (npsRatingResponse.getStatus() != null && npsRatingResponse.getStatus() == 200) {
            text_Loveus.setVisibility(View.GONE);
            if (npsRatingResponse.getMessage() != null)
                textLastRequestSuccess.setText(Html.fromHtml(npsRatingResponse.getMessage()));
            recyclerRating.setVisibility(View.GONE);
            recyclerFeedback.setVisibility(View.VISIBLE);

            EventAttributes eventAttributes = new EventAttributes();
            eventAttributes.addAttribute("NPS_Feedback_Popup_Shown", true);
            SdkInstance.getInstance(getContext()).trackEvent("NPS_Feedback_Popup", eventAttributes);
            // The rating cells are dropped. The server's options are used when present and
            // non-empty, the fallback options otherwise, and with neither the feedback list is
            // shown empty.
            options.clear();
            if (npsRatingResponse.getOptions() != null && !npsRatingResponse.getOptions().isEmpty()) {
                List<String> list = npsRatingResponse.getOptions();
                for (int i = 0; i < list.size(); i++) {
                    SelectableAmountModel model = new SelectableAmountModel();
                    model.setLabel(list.get(i));
                    model.setSelected(false);
                    options.add(model);
                }
            } else if (npsRatingResponse.getFallbackOptions() != null && !npsRatingResponse.getFallbackOptions().isEmpty()) {
                List<String> list = npsRatingResponse.getFallbackOptions();
                for (int i = 0; i < list.size(); i++) {
                    SelectableAmountModel model = new SelectableAmountModel();
                    model.setLabel(list.get(i));
                    model.setSelected(false);
                    options.add(model);
                }
            }

            setBottomsheetFeedbackAdapter();
        }
    }

    @Override
    public void selectedRating(Integer selectedRating) {
        // Rating taps count only while the grid is visible, so later taps cannot change the rating
        // sent with the feedback.
        if (recyclerRating.getVisibility() == View.VISIBLE) {
            rating = selectedRating;
            layoutSubmitCta.setAlpha(1.0f);
        }
    }

    @Override
    public void setNpsFeedbackData(NpsFeedbackResponse npsFeedbackResponse) {
        // Status 201 ends the flow: both lists hide and the reply's message, subtitle and button
        // text fill the sheet.
        if (npsFeedbackResponse.getStatus() != null && npsFeedbackResponse.getStatus() == 201) {
            recyclerRating.setVisibility(View.GONE);
            recyclerFeedback.setVisibility(View.GONE);
            if (npsFeedbackResponse.getData() != null) {
                layoutTitle.setLayoutParams(setMarginDpToPx(25, 15, 15, 50));
                if (npsFeedbackResponse.getData().getMessage() != null)
                    textLastRequestSuccess.setText(Html.fromHtml(npsFeedbackResponse.getData().getMessage()));
                if (npsFeedbackResponse.getData().getSubtitle() != null) {
                    text_Loveus.setVisibility(View.VISIBLE);
                    text_Loveus.setText(npsFeedbackResponse.getData().getSubtitle());
                    text_Loveus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                }
                viewSpace.setVisibility(View.INVISIBLE);

                if (npsFeedbackResponse.getData().getButtonText() != null) {
                    txtSaveDetails.setText(npsFeedbackResponse.getData().getButtonText());
                    layoutSubmitCta.setAlpha(1.0f);
                }
                // Replaces the submit listener set in setBottomSheet, so the button now redirects
                // instead of resubmitting. Flag 5 opens the refer screen and any other flag the
                // More screen; either way the host activity is finished.
                if (npsFeedbackResponse.getData().getRedirectFlag() != null) {
                    final Integer flag = npsFeedbackResponse.getData().getRedirectFlag();
                    txtSaveDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (flag == 5) {
                                EventAttributes eventAttributes = new EventAttributes();
                                eventAttributes.addAttribute("isClicked", true);
                                SdkInstance.getInstance(getContext()).trackEvent("NPS_Refer_redirect", eventAttributes);

                                Intent intent = new Intent(context, ReferToEarnFragmentActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                            } else {
                                EventAttributes eventAttributes = new EventAttributes();
                                eventAttributes.addAttribute("isClicked", true);
                                SdkInstance.getInstance(getContext()).trackEvent("NPS_Feedback_redirect", eventAttributes);
                                Intent intent = new Intent(context, MoreFragmentActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }

                        }
                    });

                }
            }
        }
    }





    /**
     * The amount chips publish the choice in WalletAmountAdapter's shared fields, which the transfer
     * button reads; this sheet has no UPI list or transfer status of its own to update.
     */
    @Override
    public void onSelectWalletAmount() {
    }

    /**
     * Nothing to do here; the transfer button's clickable state is set only by the countdown
     * timers.
     */
    @Override
    public void setWithdrawAmountCtaClickable(Boolean isClickable) {
    }

    /**
     * No transfer status view exists in this sheet, so the update is ignored.
     */
    @Override
    public void onSetWalletTransferStatus(TransferStatusDetails details) {
    }

    /**
     * UPI delete, beneficiary and verification callbacks are ignored; this sheet keeps no UPI list
     * of its own.
     */
    @Override
    public void onDeleteUpiID(String upiId) {
    }

    @Override
    public void setBeneId(String beneId) {
    }

    @Override
    public void deleteBeneID(String strBeneId) {
    }

    @Override
    public void onVerifyUpiResponse(VpaVerificationResponse vpaVerificationResponse, boolean isClickable) {
    }

    /**
     * Transfer replies are handled inside the button's own Retrofit callback, so this hook does
     * nothing.
     */
    @Override
    public void setOnWalletTransferData(TransferResponse transferResponse) {
    }

    /**
     * Told to reload the wallet when the sheet closes through the close icon, a non-NPS transfer
     * success or the end of a countdown.
     */
    RefreshWallet refreshWallet;

    /**
     * Creating the API helper here and registering this as its NPS callback is what routes the
     * rating and feedback replies into getNpsRatingData and setNpsFeedbackData.
     */
    public BottomSheetDialog(RefreshWallet refreshWallet, Context context) {
        this.refreshWallet = refreshWallet;
        this.context = context;
        commonApiCalls = new CommonApiCalls(context);
        commonApiCalls.setNpsResponseCallback(this);
    }


    /**
     * Max and secondary progress are both set to max, so the secondary track is always full and
     * the primary shows the elapsed part.
     */
    public void setProgress(int progress, int max) {
        progressBarView.setMax(max);
        progressBarView.setSecondaryProgress(max);
        progressBarView.setProgress(progress);
    }

    /**
     * Takes "h:m:s" and needs at least three colon-separated numbers, or parsing throws.
     * "01:02:03" gives 3×1000 + 2×60000 + 1×3600000 = 3,723,000 ms, and endTime becomes 3723
     * seconds.
     */
    private void fn_countdown(String timervalue) {
        if (!timervalue.isEmpty()) {
            myProgress = 0;

            // Any earlier timer is stopped so two countdowns never update the same views; on the
            // first call the field is null and the exception is swallowed.
            try {
                countDownTimer.cancel();
            } catch (Exception e) {

            }
            progress = 1;
            String time = timervalue;
            // Expected format is hours:minutes:seconds
            String[] timeParts = time.split(":");
            long milliseconds = Integer.parseInt(timeParts[2]) * 1000
                    + Integer.parseInt(timeParts[1]) * 60000
                    + Integer.parseInt(timeParts[0]) * 3600000;
            endTime = (int) (milliseconds / 1000);
            // Ticks once a second. Each tick moves the bar one step toward endTime, keeps the
            // transfer button unclickable and shows the remaining time without zero padding:
            // 3,722,000 ms left is 3722 s, shown as "1:2:2".
            countDownTimer = new CountDownTimer(milliseconds, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    setProgress(progress, endTime);
                    progress = progress + 1;

                    buttonPaytmNow.setClickable(false);
                    long seconds = (millisUntilFinished / 1000);

                    long hour = (seconds / 3600);
                    long min = (seconds % 3600) / 60;
                    long sec = (seconds % 60);
                    timerValue.setText(hour + ":" + min + ":" + sec);
                }

                @Override
                public void onFinish() {
                    // On completion the button is made clickable again, the sheet is closed, the
                    // wallet refreshed and the stored "timer" preference cleared; the preference
                    // is skipped once the fragment is detached.
                    setProgress(progress, endTime);
                    try {
                        buttonPaytmNow.setClickable(true);
                        dismiss();
                        refreshWallet.refresh();
                        if (getActivity()!=null)
                        AppPreferences.getInstance(getActivity().getApplicationContext()).putString("timer", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            Toast.makeText(context, "Please enter the value", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same "h:m:s" parsing and text display as fn_countdown, but it leaves the progress bar alone
     * and keeps no reference to its timer.
     */
    void timeDifferencValue(String nextTransactionTimer) {
        if (!nextTransactionTimer.isEmpty()) {
            String time = nextTransactionTimer;
            // Expected format is hours:minutes:seconds
            String[] timeParts = time.split(":");
            long milliseconds = Integer.parseInt(timeParts[2]) * 1000
                    + Integer.parseInt(timeParts[1]) * 60000
                    + Integer.parseInt(timeParts[0]) * 3600000;

            new CountDownTimer(milliseconds, 1000) {
                public void onTick(long millisUntilFinished) {
                    buttonPaytmNow.setClickable(false);
                    long seconds = (millisUntilFinished / 1000);

                    long hour = (seconds / 3600);
                    long min = (seconds % 3600) / 60;
                    long sec = (seconds % 60);
                    timerValue.setText(hour + ":" + min + ":" + sec);

                }

                public void onFinish() {
                    try {
                        buttonPaytmNow.setClickable(true);
                        dismiss();
                        refreshWallet.refresh();
                        if (getActivity() != null)
                            AppPreferences.getInstance(getActivity().getApplicationContext()).putString("timer", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // ViewModel factories asked through this fragment get empty creation extras, so no
        // arguments or saved-state data come from it.
        return CreationExtras.Empty.INSTANCE;
    }

}
