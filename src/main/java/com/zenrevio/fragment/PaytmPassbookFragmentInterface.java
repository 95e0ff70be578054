/*
 * Drives a wallet screen with two slide-in panels: a mobile recharge form (prepaid or postpaid,
 * with operator and circle pickers) and a wallet transfer form fed by a horizontal amount picker
 * and a step-by-step payment queue view. onCreateView builds the amount adapter, registers the
 * fragment with the host PurseActivity, then calls initialization, setFont and the two timer
 * restorers in that order, because each later step reads views or fields set by the earlier one.
 * Amount and number checks run on focus loss, while typing, and again on submit. Each submit path
 * disables its button first and re-enables it on every failing branch or callback. The host pushes
 * wallet data through onRefreshFragment, which sets walletAmount, the lock message and queueSteps;
 * later checks and the queue views read these. Cooldown end times kept in preferences under
 * "timer" and "timerPaytm" let countdowns resume when the view is rebuilt.
 */
package com.zenrevio.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;
import app.api.ApiClientFactory;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.FacebookSdk;
import com.pelletor.base.models.PassbookRechargeModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.zenrevio.PurseActivity;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.HomeActivity;
import com.zenrevio.adapter.ListCircularAdapter;
import com.zenrevio.adapter.ListProviderAdapter;
import com.zenrevio.adapter.RechargeAccountAdapter;
import com.zenrevio.dialogs.NpsDialog;
import com.zenrevio.interfaces.FragmentUpdateWalletInterface;
import com.zenrevio.interfaces.PassbookRechargeCallback;
import com.zenrevio.interfaces.VerificationInterface;
import com.zenrevio.retrofit.APIResponeCode;
import com.zenrevio.retrofit.CommonApiCalls;
import com.zenrevio.utils.InputRangeFilterHelper;
import com.zenrevio.utils.InternetCheck;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;
import com.zenrevio.utils.dialogBox.CommonDialog;
import com.zenrevio.utils.loadingindicator.LoadingBox;
import com.safedk.android.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import payment.PaymentResponse;

import operators.CircleDataModel;
import operators.OperatorDataModel;

import wallet.PaymentQueueData;
import wallet.WalletHistoryResponse;

import helpers.AppPreferences;
import fonts.FontUtils;

/**
 * Fragment that is also its own click listener and the callback target for wallet refreshes
 * (onRefreshFragment), verification completion (onVerificationCompleted) and amount-picker taps
 * (rechargeSelected). All its state lives in instance fields that are shared between the recharge
 * form and the transfer form, so a value written by one form's validator can be read by the other
 * form's submit path.
 */
public class PaytmPassbookFragmentInterface extends Fragment implements View.OnClickListener, FragmentUpdateWalletInterface, VerificationInterface, PassbookRechargeCallback {
    private static final String TAG = PaytmPassbookFragmentInterface.class.getSimpleName();
    /**
     * Plan-type string passed as the fifth argument of rechargeServerCall when numberTypeFlag is
     * false.
     */
    public final static String prepaid = "prepaid";
    /**
     * Plan-type string passed to rechargeServerCall when numberTypeFlag is true.
     */
    public final static String postpaid = "postpaid";
    /**
     * Placed first in the colon-joined string that is hashed into the recharge checksum, so the
     * server can only match the checksum if it joins the same key.
     */
    public final static String SECRET_KEY = "YOUR_CHECKSUM_SECRET_KEY";
    public TextView tvPaytmAddMoney;
    public LinearLayout linearLayoutUnlockedPaytm;
    public TextView tvRecharge;
    /**
     * Operator table read by operatorListDialog when it opens. addOpteratorList replaces this
     * reference with a new list on a background thread and then fills it, so the dialog shows
     * whatever entries exist at that moment.
     */
    ArrayList<OperatorDataModel> opreatorDataClassesArrayList = new ArrayList<OperatorDataModel>();
    /**
     * Circle table filled by addCircleList on a background thread. It is never cleared in this
     * class, so every call to initialization appends another full set of entries.
     */
    ArrayList<CircleDataModel> circleDataClassModelArrayList = new ArrayList<CircleDataModel>();
    LinearLayout linearLayoutUnlockedRechargeMK;
    LinearLayout linearLayoutLockedRecharge;
    RelativeLayout relativeLayoutDth, relativeLayoutPrepaid, relativeLayoutPostpaid;
    TextView textViewDth, textViewEnterDetails, textViewMiniMumAmount, textViewCircle, textViewPostpaid, textViewSelectOperator, textViewPrepaid, textViewMobileError, textViewLockedTextRecharge, textViewUnlockRechargeBtn, textViewSelectOperatorError, textViewSelectCircleError;
    /**
     * mobileNumberString and rechargeAmountString are written by the focus listeners and submit
     * checks of both forms. paytmWalletServerCall sends whatever isValidInfo last stored here. The
     * two code strings stay null until a picker row is tapped, and the recharge submit checks for
     * that null.
     */
    String rechargeAmountString, mobileNumberString, opreatorCircleCodeString, opreatorCodeString;
    EditText editTextMobileNumber, editTextAmount;
    ImageView imageViewDth, imageViewPostpaid, imageViewPrepaid;
    Button buttonRechargeNow;
    /**
     * False selects the prepaid plan string and true selects postpaid. It defaults to false and is
     * reset to false after every non-null recharge response, so the DTH row, which leaves it
     * untouched, keeps the previous choice.
     */
    boolean numberTypeFlag;
    View viewMobileNumber, viewAmount;
    PurseActivity mActivity;
    RecyclerView amountRecyclerView;
    RechargeAccountAdapter rechargeAccountAdapter;
    View dot;
    List<String> rechargeableAmounts;
    /**
     * Balance that every amount check compares against. It stays 0 until onRefreshFragment or a
     * server response sets it, so before the first refresh even a 10 fails the balance test (10 <=
     * 0 is false).
     */
    double walletAmount;
    private TextView tvPaytm;
    private TextView tvrechargeContainer;
    private ImageView ivBackMK;
    private ImageView ivBackPaytm;
    TextView textViewEnterDetailsPaytm;
    EditText editTextMobileNumberPaytm;
    EditText editTextAmountPaytm;
    Button buttonPaytmNow;
    TextView textViewMiniMumAmountPaytm;
    TextView textViewMobileErrorPaytm;
    View viewMobileNumberPaytm;
    View viewAmountPaytm;
    TextView stepName;
    TextView stepDesc;
    TextView txtRequestSent;
    View layout_paytm_wallet;
    View layout_paytm_steps;
    /**
     * Shown by the recharge amount checks when the amount is in range but not a multiple of 10,
     * for example 25 (25 % 10 = 5).
     */
    String warningMsg = "There may be no recharge existing for such value and we won't be able to refund the money if your operator accepts this amount";
    private String warningMsgPaytm = "Amount Value should be in multiple of 10.";
    View rootView;
    /**
     * Set to true whenever the queue panel replaces the transfer form, and to false when
     * onRefreshFragment hides the queue.
     */
    boolean showQueue = false;
    /**
     * Steps of the payment queue, taken from the last onRefreshFragment. A successful transfer
     * marks index 0 complete, and showQueueAfterRequest marks index 1 complete. Both paths need
     * the list to be non-null and non-empty.
     */
    List<PaymentQueueData.QueueStep> queueSteps;
    SdkInstance moeHelper = null;
    /**
     * An int field, so it is 0 unless assigned. The transfer submit shows the lock snackbar
     * whenever this is 0 and myWalletLockMsg holds text.
     */
    int buttonLockFlag;
    /**
     * Lock text captured from the last refresh whose lock status was 0. It stays null if no such
     * refresh has arrived.
     */
    String myWalletLockMsg;

    /**
     * Builds the fixed circle table on a new thread and returns at once. The thread appends 24
     * code and name pairs in display order, with codes "1" to "23" and then "51". Each code string
     * is sent unchanged as opreatorCircleCodeString when its row is picked.
     */
    private void addCircleList() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Every entry follows the same pattern: create a model, set its code and display
                // name, and append it. Row order here is the order the dialog lists them.
                CircleDataModel circleDataClassModelDelhi = new CircleDataModel();
                circleDataClassModelDelhi.setCode("1");
                circleDataClassModelDelhi.setName("Andhra Pradesh");
                circleDataClassModelArrayList.add(circleDataClassModelDelhi);


                CircleDataModel circleDataClassModel = new CircleDataModel();
                circleDataClassModel.setCode("2");
                circleDataClassModel.setName("Assam");
                circleDataClassModelArrayList.add(circleDataClassModel);


                CircleDataModel circleDataClassModel1 = new CircleDataModel();
                circleDataClassModel1.setCode("3");
                circleDataClassModel1.setName("Bihar & Jharkhand");
                circleDataClassModelArrayList.add(circleDataClassModel1);

                CircleDataModel circleDataClassModel2 = new CircleDataModel();
                circleDataClassModel2.setCode("4");
                circleDataClassModel2.setName("Chennai");
                circleDataClassModelArrayList.add(circleDataClassModel2);

                CircleDataModel circleDataClassModel3 = new CircleDataModel();
                circleDataClassModel3.setCode("5");
                circleDataClassModel3.setName("Delhi & NCR");
                circleDataClassModelArrayList.add(circleDataClassModel3);

                CircleDataModel circleDataClassModel4 = new CircleDataModel();
                circleDataClassModel4.setCode("6");
                circleDataClassModel4.setName("Gujarat");
                circleDataClassModelArrayList.add(circleDataClassModel4);

                CircleDataModel circleDataClassModel5 = new CircleDataModel();
                circleDataClassModel5.setCode("7");
                circleDataClassModel5.setName("Haryana");
                circleDataClassModelArrayList.add(circleDataClassModel5);

                CircleDataModel circleDataClassModel6 = new CircleDataModel();
                circleDataClassModel6.setCode("8");
                circleDataClassModel6.setName("Himachal Pradesh");
                circleDataClassModelArrayList.add(circleDataClassModel6);

                CircleDataModel circleDataClassModel7 = new CircleDataModel();
                circleDataClassModel7.setCode("9");
                circleDataClassModel7.setName("Jammu & Kashmir");
                circleDataClassModelArrayList.add(circleDataClassModel7);

                CircleDataModel circleDataClassModel8 = new CircleDataModel();
                circleDataClassModel8.setCode("10");
                circleDataClassModel8.setName("Karnataka");
                circleDataClassModelArrayList.add(circleDataClassModel8);

                CircleDataModel circleDataClassModel9 = new CircleDataModel();
                circleDataClassModel9.setCode("11");
                circleDataClassModel9.setName("Kerala");
                circleDataClassModelArrayList.add(circleDataClassModel9);

                CircleDataModel circleDataClassModel10 = new CircleDataModel();
                circleDataClassModel10.setCode("12");
                circleDataClassModel10.setName("Kolkata");
                circleDataClassModelArrayList.add(circleDataClassModel10);

                CircleDataModel circleDataClassModel11 = new CircleDataModel();
                circleDataClassModel11.setCode("13");
                circleDataClassModel11.setName("Maharashtra & Goa (except Mumbai)");
                circleDataClassModelArrayList.add(circleDataClassModel11);

                CircleDataModel circleDataClassModel12 = new CircleDataModel();
                circleDataClassModel12.setCode("14");
                circleDataClassModel12.setName("MP & Chattisgarh");
                circleDataClassModelArrayList.add(circleDataClassModel12);

                CircleDataModel circleDataClassModel13 = new CircleDataModel();
                circleDataClassModel13.setCode("15");
                circleDataClassModel13.setName("Mumbai");
                circleDataClassModelArrayList.add(circleDataClassModel13);

                CircleDataModel circleDataClassModel14 = new CircleDataModel();
                circleDataClassModel14.setCode("16");
                circleDataClassModel14.setName("North East");
                circleDataClassModelArrayList.add(circleDataClassModel14);

                CircleDataModel circleDataClassModel15 = new CircleDataModel();
                circleDataClassModel15.setCode("17");
                circleDataClassModel15.setName("Orissa");
                circleDataClassModelArrayList.add(circleDataClassModel15);

                CircleDataModel circleDataClassModel16 = new CircleDataModel();
                circleDataClassModel16.setCode("18");
                circleDataClassModel16.setName("Punjab");
                circleDataClassModelArrayList.add(circleDataClassModel16);

                CircleDataModel circleDataClassModel17 = new CircleDataModel();
                circleDataClassModel17.setCode("19");
                circleDataClassModel17.setName("Rajasthan");
                circleDataClassModelArrayList.add(circleDataClassModel17);

                CircleDataModel circleDataClassModel18 = new CircleDataModel();
                circleDataClassModel18.setCode("20");
                circleDataClassModel18.setName("Tamilnadu");
                circleDataClassModelArrayList.add(circleDataClassModel18);

                CircleDataModel circleDataClassModel19 = new CircleDataModel();
                circleDataClassModel19.setCode("21");
                circleDataClassModel19.setName("UP(EAST)");
                circleDataClassModelArrayList.add(circleDataClassModel19);

                CircleDataModel circleDataClassModel20 = new CircleDataModel();
                circleDataClassModel20.setCode("22");
                circleDataClassModel20.setName("UP(WEST) & Uttarakhand");
                circleDataClassModelArrayList.add(circleDataClassModel20);

                CircleDataModel circleDataClassModel21 = new CircleDataModel();
                circleDataClassModel21.setCode("23");
                circleDataClassModel21.setName("West Bengal");
                circleDataClassModelArrayList.add(circleDataClassModel21);

                // The last entry's code jumps from "23" to "51", and its name keeps a leading
                // space. Both are shown and sent exactly as written.
                CircleDataModel circleDataClassModel23 = new CircleDataModel();
                circleDataClassModel23.setCode("51");
                circleDataClassModel23.setName(" All India (except Delhi/Mumbai)");
                circleDataClassModelArrayList.add(circleDataClassModel23);


            }
        }).start();


    }

    /**
     * Creates a new untitled dialog on every call, reusing the operator dialog layout, and adapts
     * the current circle list into its ListView. Tapping a row stores that row's code, shows its
     * name on textViewCircle and dismisses the dialog. The choice persists until a successful
     * recharge response resets it to null.
     */
    private void circleListDialog() {
        final Dialog dialogCircleList = new Dialog(getActivity());
        dialogCircleList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sets the window size before setContentView, so the dialog opens wrap-sized rather than
        // at the theme's default width.
        dialogCircleList.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogCircleList.setContentView(R.layout.dialog_operator_list);
        dialogCircleList.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        ListView listViewOperator = (ListView) dialogCircleList.findViewById(R.id.listViewOperator);
        ListCircularAdapter listCircularAdapter = new ListCircularAdapter(mActivity, circleDataClassModelArrayList);
        listViewOperator.setAdapter(listCircularAdapter);
        listViewOperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap position indexes the same list the adapter was built from, so the stored
                // code always belongs to the row the user saw.
                opreatorCircleCodeString = circleDataClassModelArrayList.get(position).getCode();
                textViewCircle.setText("" + circleDataClassModelArrayList.get(position).getName());
                dialogCircleList.dismiss();
            }
        });


        dialogCircleList.show();
    }

    /**
     * Turns each byte into two lowercase hex characters, high nibble first, so the output is
     * always twice the input length. For example, byte 0xAF (-81 as a Java byte) is promoted to
     * 0xFFFFFFAF. Shifting right unsigned by 4 and masking with 0x0F gives 0xA, which appends 'a'.
     * The low nibble 0xF then appends 'f', giving "af".
     */
    private String convertToHex(byte[] data) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            // The mask after the unsigned shift removes the sign-extension bits that a negative
            // byte brings in when it is promoted to int.
            int halfbyte = (data[i] >>> 4) & 0x0F;
            int two_halfs = 0;
            // The loop body runs exactly twice. On the first pass two_halfs is 0, so the test 0 <
            // 1 passes; on the second pass the test 1 < 1 fails.
            do {
                // Digits 0 to 9 map from '0', and 10 to 15 map to 'a' to 'f'. For example, 12
                // gives 'a' + 2 = 'c'.
                if ((0 <= halfbyte) && (halfbyte <= 9))
                    buf.append((char) ('0' + halfbyte));
                else
                    buf.append((char) ('a' + (halfbyte - 10)));
                halfbyte = data[i] & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    /**
     * Hashes the text's bytes in the platform default charset with SHA-1. The 20-byte digest
     * becomes a 40-character lowercase hex string through convertToHex.
     */
    public String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");
        byte[] sha1hash;
        md.update(text.getBytes());
        sha1hash = md.digest();
        return convertToHex(sha1hash);

    }

    /**
     * Replaces the operator list with a fresh one on a background thread, then appends 16 entries
     * with codes "1" to "16" in display order. Because the reference is swapped first, repeated
     * calls do not grow the list the way addCircleList does.
     */
    void addOpteratorList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                opreatorDataClassesArrayList = new ArrayList<OperatorDataModel>();
                OperatorDataModel operatorDataClassModel = new OperatorDataModel();
                operatorDataClassModel.setCode("1");
                operatorDataClassModel.setName("Airtel");
                opreatorDataClassesArrayList.add(operatorDataClassModel);

                OperatorDataModel operatorDataClassModel1 = new OperatorDataModel();
                operatorDataClassModel1.setCode("2");
                operatorDataClassModel1.setName("Vodafone");
                opreatorDataClassesArrayList.add(operatorDataClassModel1);

                OperatorDataModel operatorDataClassModel2 = new OperatorDataModel();
                operatorDataClassModel2.setCode("3");
                operatorDataClassModel2.setName("BSNL");
                opreatorDataClassesArrayList.add(operatorDataClassModel2);

                OperatorDataModel operatorDataClassModel3 = new OperatorDataModel();
                operatorDataClassModel3.setCode("4");
                operatorDataClassModel3.setName("Reliance CDMA");
                opreatorDataClassesArrayList.add(operatorDataClassModel3);

                OperatorDataModel operatorDataClassModel4 = new OperatorDataModel();
                operatorDataClassModel4.setCode("5");
                operatorDataClassModel4.setName("Reliance GSM");
                opreatorDataClassesArrayList.add(operatorDataClassModel4);

                OperatorDataModel operatorDataClassModel5 = new OperatorDataModel();
                operatorDataClassModel5.setCode("6");
                operatorDataClassModel5.setName("Aircel");
                opreatorDataClassesArrayList.add(operatorDataClassModel5);

                OperatorDataModel operatorDataClassModel6 = new OperatorDataModel();
                operatorDataClassModel6.setCode("7");
                operatorDataClassModel6.setName("MTNL");
                opreatorDataClassesArrayList.add(operatorDataClassModel6);

                OperatorDataModel operatorDataClassModel7 = new OperatorDataModel();
                operatorDataClassModel7.setCode("8");
                operatorDataClassModel7.setName("Idea");
                opreatorDataClassesArrayList.add(operatorDataClassModel7);

                OperatorDataModel operatorDataClassModel8 = new OperatorDataModel();
                operatorDataClassModel8.setCode("9");
                operatorDataClassModel8.setName("Tata Indicom");
                opreatorDataClassesArrayList.add(operatorDataClassModel8);

                OperatorDataModel operatorDataClassModel9 = new OperatorDataModel();
                operatorDataClassModel9.setCode("10");
                operatorDataClassModel9.setName("Loop Mobile");
                opreatorDataClassesArrayList.add(operatorDataClassModel9);

                OperatorDataModel operatorDataClassModel10 = new OperatorDataModel();
                operatorDataClassModel10.setCode("11");
                operatorDataClassModel10.setName("Tata Docomo");
                opreatorDataClassesArrayList.add(operatorDataClassModel10);

                OperatorDataModel operatorDataClassModel11 = new OperatorDataModel();
                operatorDataClassModel11.setCode("12");
                operatorDataClassModel11.setName("Virgin CDMA");
                opreatorDataClassesArrayList.add(operatorDataClassModel11);

                OperatorDataModel operatorDataClassModel12 = new OperatorDataModel();
                operatorDataClassModel12.setCode("13");
                operatorDataClassModel12.setName("MTS");
                opreatorDataClassesArrayList.add(operatorDataClassModel12);

                OperatorDataModel operatorDataClassModel13 = new OperatorDataModel();
                operatorDataClassModel13.setCode("14");
                operatorDataClassModel13.setName("Virgin GSM");
                opreatorDataClassesArrayList.add(operatorDataClassModel13);

                OperatorDataModel operatorDataClassModel14 = new OperatorDataModel();
                operatorDataClassModel14.setCode("15");
                operatorDataClassModel14.setName("S Tel");
                opreatorDataClassesArrayList.add(operatorDataClassModel14);

                OperatorDataModel operatorDataClassModel15 = new OperatorDataModel();
                operatorDataClassModel15.setCode("16");
                operatorDataClassModel15.setName("Uninor");
                opreatorDataClassesArrayList.add(operatorDataClassModel15);

            }
        }).start();
    }

    /**
     * Same dialog pattern as circleListDialog, but over the operator list. Tapping a row stores
     * its code in opreatorCodeString, shows its name on textViewSelectOperator and closes the
     * dialog.
     */
    private void operatorListDialog() {
        final Dialog dialogOperatorList = new Dialog(getActivity());
        dialogOperatorList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogOperatorList.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogOperatorList.setContentView(R.layout.dialog_operator_list);
        dialogOperatorList.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ListView listViewOperator = (ListView) dialogOperatorList.findViewById(R.id.listViewOperator);
        ListProviderAdapter rechargeBillerAdapter = new ListProviderAdapter(mActivity, opreatorDataClassesArrayList);
        listViewOperator.setAdapter(rechargeBillerAdapter);
        listViewOperator.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code comes from the field's current list, which matches the list handed to
                // the adapter above as long as addOpteratorList has not run again in between.
                opreatorCodeString = opreatorDataClassesArrayList.get(position).getCode();
                textViewSelectOperator.setText("" + opreatorDataClassesArrayList.get(position).getName());
                dialogOperatorList.dismiss();
            }
        });
        dialogOperatorList.show();

    }

    /**
     * Needs rootView inflated, mActivity set and rechargeAccountAdapter created, which
     * onCreateView does before calling this. Looks up every view, routes clicks to onClick, starts
     * both list builders, installs input filters, and attaches focus and text validators to the
     * four input fields.
     */
    public void initialization() {
        layout_paytm_steps = rootView.findViewById(R.id.linearLayoutQueue);
        // The queue panel starts hidden. onRefreshFragment or showQueueAfterRequest decides later
        // whether it replaces the transfer form.
        layout_paytm_steps.setVisibility(View.GONE);

        amountRecyclerView = rootView.findViewById(R.id.amountRecyclerView);
        // The amount picker starts hidden. onRefreshFragment shows it unless the wallet reports
        // lock status 0.
        amountRecyclerView.setVisibility(View.GONE);
        // A horizontal, non-reversed layout, so the preset amounts from onCreateView (30, 50, 100)
        // appear left to right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        amountRecyclerView.setLayoutManager(layoutManager);
        amountRecyclerView.setAdapter(rechargeAccountAdapter);

        linearLayoutUnlockedRechargeMK = (LinearLayout) rootView.findViewById(R.id.linearLayoutUnlockedRechargeMK);
        linearLayoutLockedRecharge = (LinearLayout) rootView.findViewById(R.id.linearLayoutLockedRecharge);
        linearLayoutUnlockedRechargeMK.setEnabled(false);
        relativeLayoutDth = (RelativeLayout) rootView.findViewById(R.id.relativeLayoutDth);
        relativeLayoutPostpaid = (RelativeLayout) rootView.findViewById(R.id.relativeLayoutPostpaid);
        relativeLayoutPrepaid = (RelativeLayout) rootView.findViewById(R.id.relativeLayoutPrepaid);
        textViewDth = (TextView) rootView.findViewById(R.id.textViewDth);
        textViewEnterDetails = (TextView) rootView.findViewById(R.id.textViewEnterDetails);
        textViewMiniMumAmount = (TextView) rootView.findViewById(R.id.textViewMiniMumAmount);
        textViewCircle = (TextView) rootView.findViewById(R.id.textViewCircle);
        textViewPostpaid = (TextView) rootView.findViewById(R.id.textViewPostpaid);
        textViewSelectOperator = (TextView) rootView.findViewById(R.id.textViewSelectOperator);
        textViewPrepaid = (TextView) rootView.findViewById(R.id.textViewPrepaid);
        textViewMobileError = (TextView) rootView.findViewById(R.id.textViewMobileError);
        textViewSelectOperatorError = (TextView) rootView.findViewById(R.id.textViewSelectOperatorError);
        textViewSelectCircleError = (TextView) rootView.findViewById(R.id.textViewSelectCircleError);
        textViewLockedTextRecharge = (TextView) rootView.findViewById(R.id.textViewLockedTextRecharge);
        textViewUnlockRechargeBtn = (TextView) rootView.findViewById(R.id.textViewUnlockRechargeBtn);
        editTextMobileNumber = (EditText) rootView.findViewById(R.id.editTextMobileNumber);
        // Prefills from the saved "mobileNumber" preference, or an empty string if none is saved.
        editTextMobileNumber.setText(AppPreferences.getInstance(mActivity).getString("mobileNumber", ""));
        editTextAmount = (EditText) rootView.findViewById(R.id.editTextAmount);
        imageViewDth = (ImageView) rootView.findViewById(R.id.imageViewDth);
        imageViewPrepaid = (ImageView) rootView.findViewById(R.id.imageViewPrepaid);
        imageViewPostpaid = (ImageView) rootView.findViewById(R.id.imageViewPostpaid);
        buttonRechargeNow = (Button) rootView.findViewById(R.id.buttonRechargeNow);
        viewMobileNumber = (View) rootView.findViewById(R.id.viewMobileNumber);
        viewAmount = (View) rootView.findViewById(R.id.viewAmount);
        tvRecharge = (TextView) rootView.findViewById(R.id.tvRecharge);
        tvRecharge.setOnClickListener(this);
        ivBackMK = (ImageView) rootView.findViewById(R.id.ivBackMK);
        ivBackMK.setOnClickListener(this);
        tvPaytm = (TextView) rootView.findViewById(R.id.tvPaytm);
        tvrechargeContainer = rootView.findViewById(R.id.tvrechargeContainer);
        linearLayoutUnlockedPaytm = rootView.findViewById(R.id.linearLayoutUnlockedPaytm);
        tvPaytmAddMoney = rootView.findViewById(R.id.tvPaytmAddMoney);
        ivBackPaytm = rootView.findViewById(R.id.ivBackPaytm);
        textViewEnterDetailsPaytm = rootView.findViewById(R.id.textViewEnterDetailsPaytm);
        editTextMobileNumberPaytm = rootView.findViewById(R.id.editTextMobileNumberPaytm);
        // The transfer field carries a "+91 " prefix. Every check on this field strips exactly
        // that text with replace, so a changed prefix here must be matched in those replace calls.
        editTextMobileNumberPaytm.setText("+91 " + AppPreferences.getInstance(mActivity).getString("mobileNumber", ""));
        editTextAmountPaytm = rootView.findViewById(R.id.editTextAmountPaytm);
        buttonPaytmNow = rootView.findViewById(R.id.buttonPaytmNow);
        textViewMiniMumAmountPaytm = rootView.findViewById(R.id.textViewMiniMumAmountPaytm);
        textViewMobileErrorPaytm = rootView.findViewById(R.id.textViewMobileErrorPaytm);
        viewMobileNumberPaytm = rootView.findViewById(R.id.viewMobileNumberPaytm);
        viewAmountPaytm = rootView.findViewById(R.id.viewAmountPaytm);


        ivBackPaytm.setOnClickListener(this);
        tvPaytmAddMoney.setOnClickListener(this);
        relativeLayoutDth.setOnClickListener(this);
        relativeLayoutPrepaid.setOnClickListener(this);
        relativeLayoutPostpaid.setOnClickListener(this);
        textViewSelectOperator.setOnClickListener(this);
        textViewCircle.setOnClickListener(this);
        textViewUnlockRechargeBtn.setOnClickListener(this);
        buttonRechargeNow.setOnClickListener(this);
        // The recharge submit button is hidden at setup. The countdown code still changes its
        // enabled state and label.
        buttonRechargeNow.setVisibility(View.GONE);
        buttonPaytmNow.setOnClickListener(this);
        // Both builders start their own threads, so the lists may still be filling when this
        // method returns.
        addOpteratorList();
        addCircleList();
        // Each amount field gets an InputRangeFilterHelper built with "1" and "100". onResume
        // installs fresh instances with the same bounds.
        editTextAmount.setFilters(new InputFilter[]{new InputRangeFilterHelper("1", "100")});
        InputRangeFilterHelper amountRangeFilter = new InputRangeFilterHelper("1", "100");
        editTextAmountPaytm.setFilters(new InputFilter[]{amountRangeFilter});
        // On focus loss, checks the recharge number: empty shows a red prompt; exactly 10
        // characters matching the pattern turn the underline green; anything else shows the
        // invalid-number text. On focus gain, clears the error and restores neutral colors. For
        // example, "9876543210" passes, while "5876543210" fails because the first digit must be 6
        // to 9.
        editTextMobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Writes the shared field, so a later transfer submit re-reads its own field
                    // instead of trusting this value.
                    mobileNumberString = editTextMobileNumber.getText().toString();
                    if (mobileNumberString.isEmpty()) {
                        textViewMobileError.setVisibility(View.VISIBLE);
                        textViewMobileError.setText("Please enter mobile number to Recharge");
                        editTextMobileNumber.setHintTextColor(getResources().getColor(R.color.minimum_amount_red));
                        viewMobileNumber.setBackgroundResource(R.color.minimum_amount_red);
                    } else {
                        if (mobileNumberString.length() == 10) {
                            // The pattern requires a first digit from 6 to 9 followed by exactly
                            // nine digits, 10 in all. Letters or symbols fail here even if the
                            // length check passed.
                            if (mobileNumberString.matches("^[6-9]{1}[0-9]{9}$")) {
                                viewMobileNumber.setBackgroundResource(R.color.whatapp_color);
                                editTextMobileNumber.setHintTextColor(getResources().getColor(R.color.editTextHintColor));

                            } else {
                                textViewMobileError.setVisibility(View.VISIBLE);
                                textViewMobileError.setText("Please enter a valid mobile number to recharge");
                                viewMobileNumber.setBackgroundResource(R.color.minimum_amount_red);

                            }

                        } else {

                            textViewMobileError.setVisibility(View.VISIBLE);
                            textViewMobileError.setText("Please enter a valid mobile number to recharge");
                            viewMobileNumber.setBackgroundResource(R.color.minimum_amount_red);

                        }
                    }
                } else {
                    textViewMobileError.setVisibility(View.GONE);
                    editTextMobileNumber.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
                    viewMobileNumber.setBackgroundResource(R.color.mobile_number_edit_Text);

                }
            }
        });

        // Same checks for the transfer number after removing "+91 ". For example, "+91 9876543210"
        // becomes "9876543210" and passes. "+919876543210", without the space, is left unchanged
        // at 13 characters and fails the length test.
        editTextMobileNumberPaytm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mobileNumberString = editTextMobileNumberPaytm.getText().toString();
                    mobileNumberString = mobileNumberString.replace("+91 ", "");

                    if (mobileNumberString.isEmpty()) {
                        textViewMobileErrorPaytm.setVisibility(View.VISIBLE);
                        textViewMobileErrorPaytm.setText("Please enter mobile number to Recharge");
                        editTextMobileNumberPaytm.setHintTextColor(getResources().getColor(R.color.minimum_amount_red));
                        viewMobileNumberPaytm.setBackgroundResource(R.color.minimum_amount_red);
                    } else {
                        if (mobileNumberString.length() == 10) {
                            if (mobileNumberString.matches("^[6-9]{1}[0-9]{9}$")) {
                                viewMobileNumberPaytm.setBackgroundResource(R.color.whatapp_color);
                                editTextMobileNumberPaytm.setHintTextColor(getResources().getColor(R.color.editTextHintColor));

                            } else {
                                textViewMobileErrorPaytm.setVisibility(View.VISIBLE);
                                textViewMobileErrorPaytm.setText("Please enter a valid mobile number to recharge");
                                viewMobileNumberPaytm.setBackgroundResource(R.color.minimum_amount_red);

                            }

                        } else {

                            textViewMobileErrorPaytm.setVisibility(View.VISIBLE);
                            textViewMobileErrorPaytm.setText("Please enter a valid mobile number to recharge");
                            viewMobileNumberPaytm.setBackgroundResource(R.color.minimum_amount_red);

                        }
                    }
                } else {
                    textViewMobileErrorPaytm.setVisibility(View.GONE);
                    editTextMobileNumberPaytm.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
                    viewMobileNumberPaytm.setBackgroundResource(R.color.mobile_number_edit_Text);

                }
            }
        });

        // On focus loss, checks the recharge amount. An empty field gets a red minimum-amount
        // prompt. A value from 10 to 100 within the balance shows warningMsg if it is not a
        // multiple of 10, otherwise a green underline. A value above the balance gets
        // insufficient-balance text. A value outside 10 to 100 shows the minimum message. For
        // example, with a balance of 60: 40 turns green, 45 shows warningMsg, and 70 shows the
        // balance text.
        editTextAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    rechargeAmountString = editTextAmount.getText().toString();
                    if (rechargeAmountString.isEmpty()) {
                        viewAmount.setBackgroundResource(R.color.minimum_amount_red);
                        textViewMiniMumAmount.setText(Html.fromHtml("*" + "Minimum recharge amount is   " + "10" + "."));
                        textViewMiniMumAmount.setVisibility(View.VISIBLE);
                        editTextAmount.setHintTextColor(getResources().getColor(R.color.minimum_amount_red));

                    } else {
                        if ((Integer.parseInt(rechargeAmountString) >= 10) && (Integer.parseInt(rechargeAmountString) <= 100)) {
                            // The amount is an int compared with the double balance, so a balance
                            // of 49.5 lets 40 through but rejects 50.
                            if (Integer.parseInt(rechargeAmountString) <= walletAmount) {
                                int value = Integer.parseInt(String.valueOf(rechargeAmountString)) % 10;
                                Log.d("RedeemWallet", "onText : " + value);
                                if (value != 0) {
                                    // Only the text changes here. The message view keeps whatever
                                    // visibility it already had.
                                    textViewMiniMumAmount.setText(warningMsg);
                                } else {
                                    viewAmount.setBackgroundResource(R.color.whatapp_color);
                                    textViewMiniMumAmount.setText(Html.fromHtml("*" + "Minimum recharge amount is   " + "10" + "."));
                                    textViewMiniMumAmount.setVisibility(View.GONE);
                                    editTextAmount.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
                                }
                            } else {
                                // The message view's visibility is not changed on this branch
                                // either.
                                textViewMiniMumAmount.setText(Html.fromHtml("*" + "Insufficient Balance in your wallet"));
                            }

                        } else {
                            textViewMiniMumAmount.setText(Html.fromHtml("*" + "Minimum recharge amount is   " + "10" + "."));
                            textViewMiniMumAmount.setVisibility(View.VISIBLE);
                            viewAmount.setBackgroundResource(R.color.minimum_amount_red);

                        }
                    }
                } else {
                    viewAmount.setBackgroundResource(R.color.mobile_number_edit_Text);
                    editTextAmount.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
                }
            }
        });


        // The transfer form's focus check changes only colors. No message is set for an empty or
        // out-of-range value, and an in-range amount that is not a multiple of 10 leaves the
        // colors unchanged. The over-balance case is the only one that sets and shows a message.
        editTextAmountPaytm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    rechargeAmountString = editTextAmountPaytm.getText().toString();
                    if (rechargeAmountString.isEmpty()) {
                        viewAmountPaytm.setBackgroundResource(R.color.minimum_amount_red);
                        editTextAmountPaytm.setHintTextColor(getResources().getColor(R.color.minimum_amount_red));

                    } else {
                        if ((Integer.parseInt(rechargeAmountString) >= 10) && (Integer.parseInt(rechargeAmountString) <= 100)) {
                            if (Integer.parseInt(rechargeAmountString) <= walletAmount) {
                                int value = Integer.parseInt(String.valueOf(rechargeAmountString)) % 10;
                                Log.d("RedeemWallet", "onText : " + value);
                                if (value == 0) {
                                    viewAmountPaytm.setBackgroundResource(R.color.whatapp_color);
                                    editTextAmountPaytm.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
                                }
                            } else {
                                textViewMiniMumAmountPaytm.setText(Html.fromHtml("*" + "Insufficient Balance in your wallet"));
                                textViewMiniMumAmountPaytm.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewAmountPaytm.setBackgroundResource(R.color.minimum_amount_red);

                        }
                    }
                } else {
                    viewAmountPaytm.setBackgroundResource(R.color.mobile_number_edit_Text);
                    editTextAmountPaytm.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
                }
            }
        });
        // Reacts only once the text is two or more characters long, so a single digit such as "5"
        // is ignored until a second digit arrives. Typing "1" then "5" reaches "15": it is in
        // range with remainder 5, so the message view appears with warningMsg and the underline
        // turns red. A multiple of 10, such as "20", also makes the message view visible but
        // leaves its text as it was.
        editTextAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 1) {
                    int rechargeAmount = Integer.parseInt(String.valueOf(s));
                    if ((rechargeAmount >= 10) && (rechargeAmount <= 100)) {
                        int value = rechargeAmount % 10;
                        Log.d("RedeemWallet", "onText : " + value);
                        textViewMiniMumAmount.setVisibility(View.VISIBLE);
                        if (value != 0) {
                            textViewMiniMumAmount.setText(warningMsg);
                            viewAmount.setBackgroundResource(R.color.minimum_amount_red);

                        }

                    } else {
                        // Values outside 10 to 100 change the text only. The view stays hidden if
                        // it was hidden.
                        textViewMiniMumAmount.setText(Html.fromHtml("*" + "Minimum recharge amount is   " + "10" + "."));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The transfer field's watcher only computes and logs the remainder of an in-range amount.
        // It makes no UI change, so programmatic text from rechargeSelected passes through without
        // visible effect.
        editTextAmountPaytm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 1) {
                    int rechargeAmount = Integer.parseInt(String.valueOf(s));
                    if ((rechargeAmount >= 10) && (rechargeAmount <= 100)) {
                        int value = rechargeAmount % 10;
                        Log.d("RedeemWallet", "onText : " + value);

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dispatches every click wired in initialization by view id. Ids not listed fall through to
     * default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening either panel disables both entry points, so only one panel can be open at a
            // time. The matching back arrow re-enables them.
            case R.id.tvPaytmAddMoney:
                Log.d(TAG, "tvPaytm");
                tvPaytmAddMoney.setEnabled(false);
                tvRecharge.setEnabled(false);
                linearLayoutUnlockedPaytm.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                linearLayoutUnlockedPaytm.startAnimation(anim);
                break;
            case R.id.tvRecharge:

                tvPaytmAddMoney.setEnabled(false);
                tvRecharge.setEnabled(false);
                linearLayoutUnlockedRechargeMK.setVisibility(View.VISIBLE);
                Animation anim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
                linearLayoutUnlockedRechargeMK.startAnimation(anim2);
                Log.d(TAG, "tvRecharge");
                break;

            // The panel is set to GONE right after its slide-out animation starts, so the entry
            // buttons are usable again immediately.
            case R.id.ivBackMK:

                tvPaytmAddMoney.setEnabled(true);
                tvRecharge.setEnabled(true);
                Animation anim3 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
                linearLayoutUnlockedRechargeMK.startAnimation(anim3);
                linearLayoutUnlockedRechargeMK.setVisibility(View.GONE);
                Log.d(TAG, "tvRecharge");
                break;

            case R.id.ivBackPaytm:
                tvPaytmAddMoney.setEnabled(true);
                tvRecharge.setEnabled(true);
                Animation anim4 = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
                linearLayoutUnlockedPaytm.startAnimation(anim4);
                linearLayoutUnlockedPaytm.setVisibility(View.GONE);
                Log.d(TAG, "tvRecharge");
                break;
            // Only the tick images change. numberTypeFlag is left alone, so the plan string sent
            // is still whichever of prepaid or postpaid was chosen last, or prepaid by default.
            case R.id.relativeLayoutDth:
                imageViewDth.setBackgroundResource(R.drawable.tick_1);
                imageViewPostpaid.setBackgroundResource(R.drawable.tick_0);
                imageViewPrepaid.setBackgroundResource(R.drawable.tick_0);
                break;
            case R.id.relativeLayoutPrepaid:
                numberTypeFlag = false;
                imageViewPrepaid.setBackgroundResource(R.drawable.tick_1);
                imageViewPostpaid.setBackgroundResource(R.drawable.tick_0);
                imageViewDth.setBackgroundResource(R.drawable.tick_0);
                break;

            case R.id.relativeLayoutPostpaid:
                numberTypeFlag = true;
                imageViewPostpaid.setBackgroundResource(R.drawable.tick_1);
                imageViewPrepaid.setBackgroundResource(R.drawable.tick_0);
                imageViewDth.setBackgroundResource(R.drawable.tick_0);
                break;
            // Hides the operator error before the user picks, on the assumption that opening the
            // picker answers the prompt. The submit check shows it again if the code is still
            // null.
            case R.id.textViewSelectOperator:
                operatorListDialog();
                textViewSelectOperatorError.setVisibility(View.INVISIBLE);
                break;

            case R.id.textViewCircle:
                textViewSelectCircleError.setVisibility(View.INVISIBLE);
                circleListDialog();
                break;
            // With a balance of at least 30, opens a verification dialog whose completion calls
            // onVerificationCompleted on this fragment. Otherwise it goes to HomeActivity and
            // finishes the host. For example, a balance of 29.5 takes the home route.
            case R.id.textViewUnlockRechargeBtn:
                if (walletAmount >= 30) {
                    CommonApiCalls commonApiCalls = new CommonApiCalls(getActivity());
                    commonApiCalls.setVerificationInterface(this);
                    commonApiCalls.showDialogBoxForVerification("recharge_screen");
                } else {
                    Intent intent = new Intent(mActivity, HomeActivity.class);
                    startActivityWithLog(this, intent);
                    mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    mActivity.finish();
                }
                break;
            // Disabled first to block double taps during checking. The checks run in this order:
            // number, amount, operator, circle, checksum, connectivity, request. Each rejecting
            // branch re-enables the button. The request path leaves it disabled for
            // rechargeServerCall's callbacks or the countdown to restore.
            case R.id.buttonRechargeNow:
                buttonRechargeNow.setClickable(false);
                buttonRechargeNow.setEnabled(false);
                mobileNumberString = editTextMobileNumber.getText().toString();

                // The number is read fresh from the field here rather than trusting the value
                // stored by the focus listener.
                if (mobileNumberString.isEmpty()) {
                    textViewMobileError.setVisibility(View.VISIBLE);
                    textViewMobileError.setText("Please enter mobile number to Recharge");
                    editTextMobileNumber.setHintTextColor(getResources().getColor(R.color.minimum_amount_red));
                    viewMobileNumber.setBackgroundResource(R.color.minimum_amount_red);
                    buttonRechargeNow.setClickable(true);
                    buttonRechargeNow.setEnabled(true);
                } else {
                    if (mobileNumberString.length() == 10) {
                        if (mobileNumberString.matches("^[6-9]{1}[0-9]{9}$")) {
                            viewMobileNumber.setBackgroundResource(R.color.whatapp_color);
                            editTextMobileNumber.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
                            rechargeAmountString = editTextAmount.getText().toString();
                            if (rechargeAmountString.isEmpty()) {
                                viewAmount.setBackgroundResource(R.color.minimum_amount_red);
                                editTextAmount.setHintTextColor(getResources().getColor(R.color.minimum_amount_red));
                                textViewMiniMumAmount.setText("Please enter Recharge amount");
                                textViewMiniMumAmount.setVisibility(View.VISIBLE);
                                buttonRechargeNow.setClickable(true);
                                buttonRechargeNow.setEnabled(true);
                            } else {
                                // Amounts from 10 to 100 only need the balance test. Outside that
                                // range the chain tests below 10, then over the balance, then over
                                // 100, in that order. For example, 150 with a balance of 120 gets
                                // the balance message, while 150 with a balance of 200 gets the
                                // maximum-amount message.
                                if ((Integer.parseInt(rechargeAmountString) >= 10) && (Integer.parseInt(rechargeAmountString) <= 100)) {
                                    if (Integer.parseInt(rechargeAmountString) <= walletAmount) {
                                        viewAmount.setBackgroundResource(R.color.whatapp_color);
                                        textViewMiniMumAmount.setVisibility(View.GONE);
                                        editTextAmount.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
                                    } else {
                                        textViewMiniMumAmount.setVisibility(View.VISIBLE);
                                        textViewMiniMumAmount.setText("*" + "Insufficient Balance in your wallet");
                                        textViewMiniMumAmount.setVisibility(View.VISIBLE);
                                        buttonRechargeNow.setClickable(true);
                                        buttonRechargeNow.setEnabled(true);

                                        // This break leaves the whole switch, so the operator and
                                        // circle checks are skipped for a rejected amount.
                                        break;
                                    }
                                } else if (Integer.parseInt(rechargeAmountString) < 10) {
                                    viewAmount.setBackgroundResource(R.color.minimum_amount_red);
                                    textViewMiniMumAmount.setText(Html.fromHtml("*" + "Minimum recharge amount is   " + "10" + "."));
                                    textViewMiniMumAmount.setVisibility(View.VISIBLE);
                                    buttonRechargeNow.setClickable(true);
                                    buttonRechargeNow.setEnabled(true);

                                    break;

                                } else if (Integer.parseInt(rechargeAmountString) > walletAmount) {
                                    viewAmount.setBackgroundResource(R.color.minimum_amount_red);
                                    textViewMiniMumAmount.setText(Html.fromHtml("*" + "Insufficient Balance in your wallet"));
                                    textViewMiniMumAmount.setVisibility(View.VISIBLE);
                                    buttonRechargeNow.setClickable(true);
                                    buttonRechargeNow.setEnabled(true);
                                    break;
                                } else if (Integer.parseInt(rechargeAmountString) > 100) {
                                    viewAmount.setBackgroundResource(R.color.minimum_amount_red);
                                    textViewMiniMumAmount.setText(Html.fromHtml("*" + "A maximum of 100 can be redeemed on one transaction"));
                                    textViewMiniMumAmount.setVisibility(View.VISIBLE);
                                    buttonRechargeNow.setClickable(true);
                                    buttonRechargeNow.setEnabled(true);
                                    break;
                                }

                                // Null means no operator row has been tapped since setup or since
                                // the last successful recharge reset.
                                if (opreatorCodeString == null) {
                                    textViewSelectOperatorError.setVisibility(View.VISIBLE);
                                    buttonRechargeNow.setClickable(true);
                                    buttonRechargeNow.setEnabled(true);
                                } else {

                                    textViewSelectOperatorError.setVisibility(View.INVISIBLE);
                                    if (opreatorCircleCodeString == null) {
                                        textViewSelectCircleError.setVisibility(View.VISIBLE);
                                        buttonRechargeNow.setClickable(true);
                                        buttonRechargeNow.setEnabled(true);
                                    } else {

                                        textViewSelectCircleError.setVisibility(View.INVISIBLE);

                                        String hashText = null;
                                        try {
                                            // Joins the key, number, amount, operator code and
                                            // circle code with colons, then hashes the result. For
                                            // example, the number 9876543210, amount 50, operator
                                            // "1" and circle "5" give "<key>:9876543210:50:1:5".
                                            // The server must join the same fields in the same
                                            // order for the checksums to match.
                                            String SHA1 = SECRET_KEY + ":" + mobileNumberString + ":" + rechargeAmountString + ":" + opreatorCodeString + ":" + opreatorCircleCodeString;
                                            hashText = SHA1(SHA1);
                                        } catch (NoSuchAlgorithmException e) {
                                            e.printStackTrace();
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }

                                        // Connectivity is checked only after hashing. The offline
                                        // branch shows a network error dialog.
                                        if (!InternetCheck.getInstance(mActivity.getApplicationContext()).isOnline()) {
                                            CommonDialog commonDialog = new CommonDialog(mActivity);
                                            commonDialog.Show(getString(R.string.network_error));
                                        } else {
                                            // The chosen plan constant is passed as the parameter
                                            // named postpaid, whichever value it holds.
                                            if (numberTypeFlag) {
                                                Log.e("Postpaid", "mobileNumberString:" + mobileNumberString + "\nrechargeAmountString:" + rechargeAmountString + "\nopreatorCodeString:" + opreatorCodeString + "\nopreatorCircleCodeString:" + opreatorCircleCodeString + "\nPostpaid:" + postpaid + "\nCheckSum:" + hashText);
                                                rechargeServerCall(mobileNumberString, rechargeAmountString, opreatorCodeString, opreatorCircleCodeString, postpaid, hashText);

                                            } else {
                                                Log.e("Prepaid", "mobileNumberString:" + mobileNumberString + "\nrechargeAmountString:" + rechargeAmountString + "\nopreatorCodeString:" + opreatorCodeString + "\nopreatorCircleCodeString:" + opreatorCircleCodeString + "\nprepaid:" + prepaid + "\nCheckSum:" + hashText);
                                                rechargeServerCall(mobileNumberString, rechargeAmountString, opreatorCodeString, opreatorCircleCodeString, prepaid, hashText);

                                            }
                                        }

                                    }
                                }

                            }


                        } else {
                            textViewMobileError.setVisibility(View.VISIBLE);
                            textViewMobileError.setText("Please enter a valid mobile number to recharge");
                            viewMobileNumber.setBackgroundResource(R.color.minimum_amount_red);
                            buttonRechargeNow.setClickable(true);
                            buttonRechargeNow.setEnabled(true);
                        }
                    } else {
                        textViewMobileError.setVisibility(View.VISIBLE);
                        textViewMobileError.setText("Please enter a valid mobile number to recharge");
                        viewMobileNumber.setBackgroundResource(R.color.minimum_amount_red);
                        buttonRechargeNow.setClickable(true);
                        buttonRechargeNow.setEnabled(true);
                    }


                }
                break;

            // Handles the transfer submit. The lock snackbar is informational and does not stop
            // the flow. A "tried" event is logged with the raw amount text in its name, for
            // example "wallet_transfer_now_50_tried". A valid form then calls the server; an
            // invalid one records an unsuccessful Wallet_Transfer_Now event with Amount "0".
            case R.id.buttonPaytmNow:


                if (buttonLockFlag == 0) {
                    if (myWalletLockMsg != null && !myWalletLockMsg.isEmpty()) {
                        // The snackbar is anchored to the view with id root from
                        // com.pelletor.base.R, looked up inside rootView.
                        Snackbar mockBar = Snackbar.make(rootView.findViewById(com.pelletor.base.R.id.root), myWalletLockMsg, Snackbar.LENGTH_SHORT);
                        View snackbarView = mockBar.getView();
                        snackbarView.setBackgroundResource(R.color.primary_color);
                        mockBar.show();
                    }
                }


                // Wrapped so that a failure in event logging cannot stop validation and the
                // request below.
                try {
                    Utils.createEvent(FacebookSdk.getApplicationContext(), "wallet_transfer_now_" + editTextAmountPaytm.getText().toString() + "_tried", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // isValidInfo also stores the number and amount that paytmWalletServerCall sends,
                // so the two calls must stay in this order with nothing in between.
                if (isValidInfo()) {
                    Log.d(TAG, "valid info");

                    paytmWalletServerCall();

                } else {
                    EventAttributes eventAttributes = new EventAttributes();
                    eventAttributes.addAttribute("Successful", false).addAttribute("Amount", "0");
                    AnalyticsHelper.instance.trackEvent(mActivity, "Wallet_Transfer_Now", eventAttributes);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Always returns false; the fragment adds no back handling of its own.
     */
    @Override
    public boolean onBackPress() {
        return false;
    }

    /**
     * Inflates the view, creates three unselected preset amounts (30, 50, 100) and the adapter
     * that reports taps back to rechargeSelected. It then binds to the host and runs setup. The
     * cast to PurseActivity throws ClassCastException for any other host. initialization must
     * follow both the adapter and mActivity assignments, and the timer restorers come last because
     * they change the buttons that initialization looks up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_redeem_recharge, container, false);
        moeHelper = SdkInstance.getInstance(getActivity());
        rechargeableAmounts = new ArrayList<>();
        List<PassbookRechargeModel> rechargeModels = new ArrayList<>();
        PassbookRechargeModel rechargeModel1 = new PassbookRechargeModel("30", false);
        PassbookRechargeModel rechargeModel2 = new PassbookRechargeModel("50", false);
        PassbookRechargeModel rechargeModel3 = new PassbookRechargeModel("100", false);

        rechargeModels.add(rechargeModel1);
        rechargeModels.add(rechargeModel2);
        rechargeModels.add(rechargeModel3);

        rechargeableAmounts.add("30");
        rechargeableAmounts.add("50");
        rechargeableAmounts.add("100");


        // Passing this makes rechargeSelected the receiver of the tapped preset amount.
        rechargeAccountAdapter = new RechargeAccountAdapter(getActivity(), rechargeModels, this);

        mActivity = (PurseActivity) getActivity();
        // Registers this fragment with the host so that it can push refreshed wallet data through
        // onRefreshFragment.
        mActivity.setFragmentUpdateWalletRedeemWalletInterface(this);
        initialization();
        setFont();
        // Restores any cooldown still running from preferences, so leaving and returning does not
        // re-enable a button early.
        timeDifferencValue();
        timeDifferencValuePaytm();
        return rootView;


    }

    /**
     * Applies a wallet refresh. A lock status of 0 stores the lock message, hides the amount
     * picker and shows the lock text. queueSteps is replaced. A visible queue swaps the transfer
     * form for the step list. walletAmount is updated for every later amount check.
     */
    @Override
    public void onRefreshFragment(WalletHistoryResponse response, Context context) {

        if (response.getData().getLockStatus() == 0) {
            buttonLockFlag = 0;
            myWalletLockMsg = response.getData().getLockMessage();
        }

        // Stored before the queue branch so that a later successful transfer can mark index 0
        // complete on this same list.
        queueSteps = response.getData().getQueueSteps();

        if (!response.getData().isQueueVisible()) {
            // With no queue, the transfer form is shown directly, even though the entry buttons
            // may still be enabled.
            linearLayoutUnlockedPaytm.setVisibility(View.VISIBLE);
            layout_paytm_steps.setVisibility(View.GONE);
            showQueue = false;
        } else {
            showQueue = true;
            linearLayoutUnlockedPaytm.setVisibility(View.GONE);
            layout_paytm_steps.setVisibility(View.VISIBLE);
            // Draws from the response's own step list and ticket data, not from the field.
            showPaymentQueue(response, response.getData().getRaiseTicket());
        }

        walletAmount = response.getData().getWalletBalance();
        // Set visible first, then the lock branch below decides the final state.
        amountRecyclerView.setVisibility(View.VISIBLE);
        if (response.getData().getLockStatus() == 0) {
            String message = response.getData().getLockMessage();
            amountRecyclerView.setVisibility(View.GONE);
            textViewLockedTextRecharge.setVisibility(View.VISIBLE);
            textViewLockedTextRecharge.setText(message);
        } else {
            amountRecyclerView.setVisibility(View.VISIBLE);
            textViewLockedTextRecharge.setVisibility(View.GONE);
        }


    }

    /**
     * Installs new range filters each time the fragment resumes, with the same "1" and "100"
     * bounds used in initialization.
     */
    @Override
    public void onResume() {
        super.onResume();
        InputRangeFilterHelper rangeFilterHelper = new InputRangeFilterHelper("1", "100");
        editTextAmount.setFilters(new InputFilter[]{rangeFilterHelper});
        InputRangeFilterHelper amountRangeFilter = new InputRangeFilterHelper("1", "100");
        editTextAmountPaytm.setFilters(new InputFilter[]{amountRangeFilter});
    }

    /**
     * Called after verification succeeds. It asks the host to reload wallet history so that the
     * lock state and balance can be refreshed.
     */
    @Override
    public void onVerificationCompleted() {
        mActivity.walletHistoryServerCall(true);
    }

    /**
     * Puts the tapped preset, such as "50", into the transfer amount field. It does not touch the
     * recharge form. The adapter is told to redraw so that it can show its current selection.
     */
    @Override
    public void rechargeSelected(String amount) {
        editTextAmountPaytm.setText(amount);
        rechargeAccountAdapter.notifyDataSetChanged();
    }


    /**
     * The parameters share names with fields of this class, so inside the callbacks the
     * unqualified names mean these parameters, and the field resets use the qualified this. The
     * request goes out with the stored "cokkiesInfo" preference string and the app version.
     * Retrofit on Android delivers these callbacks on the main thread, so they can change views
     * directly.
     */
    public void rechargeServerCall(final String mobileNumber, final String rechargeAmountString, final
    String opreatorCodeString, final String opreatorCircleCodeString, final String postpaid, final String
                                           hashText) {
        Log.d("RechargeAmount", rechargeAmountString);
        LoadingBox.showLoadingDialog(mActivity, "Please Wait...");
        ApiClientFactory.createSingleRequestApiService(AppPreferences.getInstance
                (mActivity.getApplicationContext()).getString("cokkiesInfo", ""))
                .rechargeMobile(
                        Utils.appVersion(getActivity().getApplicationContext()),
                        mobileNumber
                        , opreatorCodeString, opreatorCircleCodeString, rechargeAmountString, postpaid,
                        hashText).enqueue(
                new Callback<PaymentResponse>() {
                    // Transport failure: closes the loading dialog, re-enables the button for a
                    // retry and records the error message under the recharge endpoint name.
                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        LoadingBox.dismissLoadingDialog();
                        buttonRechargeNow.setClickable(true);
                        buttonRechargeNow.setEnabled(true);
                        Utils.createAPILog("/wallet/MobikwikRecharge", t.getMessage());

                    }

                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        // Retrofit returns a null body for non-2xx responses and for empty bodies.
                        // Either way the form is simply re-enabled, with no message shown.
                        PaymentResponse response1 = response.body();
                        if (response1 == null) {
                            LoadingBox.dismissLoadingDialog();
                            buttonRechargeNow.setClickable(true);
                            buttonRechargeNow.setEnabled(true);
                            return;
                        }
                        Log.e("Recharge Server Call==", "==" + new Gson().toJson(response1));
                        LoadingBox.dismissLoadingDialog();
                        CommonDialog commonDialog = new CommonDialog(mActivity);
                        // Any non-null body takes this path whatever its status code: the server's
                        // message is shown and the form resets.
                        commonDialog.Show((response1.getData().getMessage()));
                        if (response1.getData().getLastTransferRequestDate() != null) {
                            AnalyticsHelper.instance.setAttribute(mActivity, "Last_Transfer_Request_Date", response1.getData().getLastTransferRequestDate());
                        }
                        if (response1.getData().getLastTransferRequestStatus() != null) {
                            AnalyticsHelper.instance.setAttribute(mActivity, "Last_Transfer_Request_Status", response1.getData().getLastTransferRequestStatus());
                        }
                        // The response's balance replaces the local one before any further amount
                        // checks.
                        walletAmount = response1.getData().getWalletBalance();
                        editTextAmount.setText("");
                        editTextMobileNumber.setText(AppPreferences.getInstance(mActivity).getString("mobileNumber", ""));
                        textViewSelectOperator.setText("Select Operator");
                        textViewCircle.setText("Select Circle");
                        // Clearing both codes forces the operator and circle to be picked again
                        // before the next submit gets past the null checks.
                        PaytmPassbookFragmentInterface.this.opreatorCodeString = null;
                        PaytmPassbookFragmentInterface.this.opreatorCircleCodeString = null;
                        mobileNumberString = "";
                        PaytmPassbookFragmentInterface.this.rechargeAmountString = "";
                        numberTypeFlag = false;
                        // The cooldown end is now plus two minutes, stored as "yyyy-MM-dd
                        // HH:mm:ss" under "timer" so that timeDifferencValue can resume it after
                        // the view is rebuilt. For example, a response at 10:00:00 stores an end
                        // time of 10:02:00 that day.
                        final Calendar c = Calendar.getInstance();
                        c.add(Calendar.MINUTE, 2);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String endDate = sdf.format(c.getTime());
                        Log.e("dateStop", "===" + endDate);
                        AppPreferences.getInstance(mActivity.getApplicationContext()).putString("timer", endDate);
                        try {
                            // Runs for 120000 ms in 1000 ms ticks. Each tick re-disables the
                            // button and shows minutes and seconds without zero padding. For
                            // example, 95000 ms left gives 95 s, and (95 % 3600) / 60 = 1 with 95
                            // % 60 = 35, so the label reads "1 : 35". 65000 ms reads "1 : 5".
                            CountDownTimer timer = new CountDownTimer(1000 * 120, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                    buttonRechargeNow.setEnabled(false);
                                    buttonRechargeNow.setClickable(false);

                                    buttonRechargeNow.setText((((millisUntilFinished / 1000) % 3600) / 60) + " : " + ((millisUntilFinished / 1000) % 60));
                                }

                                // Restores the label and enables the button. The stored "timer"
                                // value stays; once it is in the past, timeDifferencValue computes
                                // a non-positive remainder and starts nothing.
                                public void onFinish() {
                                    buttonRechargeNow.setClickable(true);
                                    buttonRechargeNow.setEnabled(true);
                                    buttonRechargeNow.setText("RECHARGE NOW");
                                }

                            };
                            timer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Writes the new balance straight into the host's public amount view, with
                        // leading spaces, before asking the host to reload wallet history.
                        mActivity.textViewAmountInRupees.setText(Html
                                .fromHtml("    " + response1.getData().getWalletBalance()));
                        mActivity.walletHistoryServerCall(true);
                    }
                });
    }

    /**
     * Needs initialization to have run, since it sets typefaces on views looked up there. The
     * regular and semi-bold faces both come from FontUtils using the host activity.
     */
    public void setFont() {
        textViewEnterDetails.setTypeface(FontUtils.getRegularTypeface(mActivity));
        textViewEnterDetailsPaytm.setTypeface(FontUtils.getSemiBoldTypeface(mActivity));
        textViewPrepaid.setTypeface(FontUtils.getRegularTypeface(mActivity));
        textViewPostpaid.setTypeface(FontUtils.getRegularTypeface(mActivity));
        textViewDth.setTypeface(FontUtils.getRegularTypeface(mActivity));
        textViewMiniMumAmount.setTypeface(FontUtils.getRegularTypeface(mActivity));
        textViewLockedTextRecharge.setTypeface(FontUtils.getRegularTypeface(mActivity));
        textViewUnlockRechargeBtn.setTypeface(FontUtils.getRegularTypeface(mActivity));
        textViewMobileError.setTypeface(FontUtils.getRegularTypeface(mActivity));
        textViewSelectOperatorError.setTypeface(FontUtils.getRegularTypeface(mActivity));
        textViewSelectCircleError.setTypeface(FontUtils.getRegularTypeface(mActivity));
        editTextMobileNumber.setTypeface(FontUtils.getRegularTypeface(mActivity));
        editTextAmount.setTypeface(FontUtils.getRegularTypeface(mActivity));
        editTextMobileNumberPaytm.setTypeface(FontUtils.getRegularTypeface(mActivity));
        editTextAmountPaytm.setTypeface(FontUtils.getRegularTypeface(mActivity));
        textViewSelectOperator.setTypeface(FontUtils.getSemiBoldTypeface(mActivity));
        textViewCircle.setTypeface(FontUtils.getSemiBoldTypeface(mActivity));
        buttonRechargeNow.setTypeface(FontUtils.getRegularTypeface(mActivity));
        buttonPaytmNow.setTypeface(FontUtils.getSemiBoldTypeface(mActivity));
        tvPaytm.setTypeface(FontUtils.getRegularTypeface(mActivity));
        tvrechargeContainer.setTypeface(FontUtils.getRegularTypeface(mActivity));

    }

    /**
     * Resumes a recharge cooldown. If "timer" holds an end time, now is formatted and parsed with
     * the same pattern, so both dates have whole-second precision. The end minus now is then
     * reduced to minutes and seconds. For example, an end time of 10:02:00 at 10:00:30 gives 90000
     * ms, which is 30 s plus 1 min, so a 90-second countdown starts.
     */
    void timeDifferencValue() {
        String value1 = AppPreferences.getInstance(mActivity.getApplicationContext()).getString("timer", "");
        if (!value1.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startDate = sdf.format(new Date());
            Log.e("dateStart", "===" + startDate);
            Date d1 = null;
            Date d2 = null;

            try {
                d1 = sdf.parse(startDate);
                d2 = sdf.parse(value1);

                // The difference is end minus now, so a past end time gives a negative value.
                long diff = d2.getTime() - d1.getTime();
                long diffSeconds = diff / 1000 % 60;
                long diffMinutes = diff / (60 * 1000) % 60;
                long diffHours = diff / (60 * 60 * 1000) % 24;
                long diffDays = diff / (24 * 60 * 60 * 1000);
                Log.e("diffMinutes==" + diffMinutes, "diffSeconds==" + diffSeconds);

                // Remaining lock time until the stored end time, in seconds
                long totalTimeCountInSeconds = (diffSeconds + (diffMinutes * 60));
                // For a past end time, the seconds and minutes parts are both zero or negative,
                // since Java's remainder keeps the sign of the dividend. The total is therefore
                // not positive and no timer starts.
                if (totalTimeCountInSeconds > 0) {
                    CountDownTimer timer = new CountDownTimer(1000 * totalTimeCountInSeconds, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            buttonRechargeNow.setEnabled(false);
                            buttonRechargeNow.setClickable(false);

                            buttonRechargeNow.setText((((millisUntilFinished / 1000) % 3600) / 60) + " : " + ((millisUntilFinished / 1000) % 60));
                        }

                        // Clears "timer" when the countdown ends, so later view rebuilds skip the
                        // restore entirely.
                        public void onFinish() {
                            buttonRechargeNow.setClickable(true);
                            buttonRechargeNow.setEnabled(true);
                            buttonRechargeNow.setText("RECHARGE NOW");
                            AppPreferences.getInstance(mActivity.getApplicationContext()).putString("timer", "");
                        }

                    };
                    timer.start();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Mirrors timeDifferencValue for the transfer form. It reads "timerPaytm", counts down on
     * buttonPaytmNow, restores the "TRANSFER NOW" label and clears the key when the countdown
     * ends. The same minutes-and-seconds arithmetic and the same check for a positive total apply.
     */
    void timeDifferencValuePaytm() {
        String value1 = AppPreferences.getInstance(mActivity.getApplicationContext()).getString("timerPaytm", "");
        if (!value1.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startDate = sdf.format(new Date());
            Log.e("dateStart", "===" + startDate);
            Date d1 = null;
            Date d2 = null;

            try {
                d1 = sdf.parse(startDate);
                d2 = sdf.parse(value1);

                long diff = d2.getTime() - d1.getTime();
                long diffSeconds = diff / 1000 % 60;
                long diffMinutes = diff / (60 * 1000) % 60;
                long diffHours = diff / (60 * 60 * 1000) % 24;
                long diffDays = diff / (24 * 60 * 60 * 1000);
                Log.e("diffMinutes==" + diffMinutes, "diffSeconds==" + diffSeconds);

                // Remaining lock time until the stored end time, in seconds
                long totalTimeCountInSeconds = (diffSeconds + (diffMinutes * 60));
                if (totalTimeCountInSeconds > 0) {
                    CountDownTimer countDownTimer = new CountDownTimer(1000 * totalTimeCountInSeconds, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            buttonPaytmNow.setEnabled(false);
                            buttonPaytmNow.setClickable(false);

                            // The same label format as the recharge countdown: minutes, then
                            // seconds without zero padding, for example "0 : 7".
                            buttonPaytmNow.setText((((millisUntilFinished / 1000) % 3600) / 60) + " : " + ((millisUntilFinished / 1000) % 60));
                        }

                        public void onFinish() {
                            buttonPaytmNow.setClickable(true);
                            buttonPaytmNow.setEnabled(true);
                            buttonPaytmNow.setText("TRANSFER NOW");
                            AppPreferences.getInstance(mActivity.getApplicationContext()).putString("timerPaytm", "");
                        }

                    };
                    countDownTimer.start();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Sends the number and amount that isValidInfo stored, so it must be called right after that
     * method returns true. On status 200 it records analytics, updates the balance, marks the
     * first queue step complete and switches to the queue view, and may show a rating dialog after
     * a delay. On any other status that carries a message, it shows the message and re-enables the
     * button. Every non-null response then logs, closes the loading dialog and resets the number
     * field.
     */
    private void paytmWalletServerCall() {
        LoadingBox.showLoadingDialog(mActivity, "Please Wait...");
        Log.d("rechargeAmount", rechargeAmountString);
        ApiClientFactory.createSingleRequestApiService(AppPreferences.getInstance
                (mActivity.getApplicationContext()).getString("cokkiesInfo", ""))
                .transferToPaytmWallet(
                        Utils.appVersion(getActivity().getApplicationContext()),
                        mobileNumberString, rechargeAmountString).enqueue(
                new Callback<PaymentResponse>() {
                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        // A transport failure fires a "failed" event, closes the loading dialog
                        // and re-enables the button for a retry.
                        Utils.createEvent(FacebookSdk.getApplicationContext(), "wallet_transfer_now_failed", null);
                        LoadingBox.dismissLoadingDialog();
                        buttonPaytmNow.setClickable(true);
                        buttonPaytmNow.setEnabled(true);
                        Utils.createAPILog("/wallet/PaytmWallet", t.getMessage());

                    }

                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        PaymentResponse response1 = response.body();
                        // A null body, from a non-2xx response or an empty body, only restores the
                        // button.
                        if (response1 == null) {
                            LoadingBox.dismissLoadingDialog();
                            buttonPaytmNow.setClickable(true);
                            buttonPaytmNow.setEnabled(true);
                            return;
                        }
                        // On success the button stays disabled. The queue view that
                        // showQueueAfterRequest brings up hides the transfer form instead.
                        if (response1.getStatusCode() == 200) {
                            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                            Adjust.trackEvent(adjustEvent);
                            if (response1.getData().getLastTransferRequestDate() != null) {
                                AnalyticsHelper.instance.setAttribute(mActivity, "Last_Transfer_Request_Date", response1.getData().getLastTransferRequestDate());
                            }
                            if (response1.getData().getLastTransferRequestStatus() != null) {
                                AnalyticsHelper.instance.setAttribute(mActivity, "Last_Transfer_Request_Status", response1.getData().getLastTransferRequestStatus());
                            }
                            EventAttributes eventAttributes = new EventAttributes();
                            eventAttributes.addAttribute("Successful", true).addAttribute("Amount", rechargeAmountString);
                            AnalyticsHelper.instance.trackEvent(mActivity, "Wallet_Transfer_Now", eventAttributes);
                            walletAmount = response1.getData().getWalletBalance();
                            // Needs at least one queue step from the last refresh. This change to
                            // the shared list is what showQueueAfterRequest draws as the first
                            // completed step.
                            queueSteps.get(0).setCompleted(true);
                            triggerQueueDisplay(PaytmPassbookFragmentInterface.this);

                            if (response1.getData().isShowNps()) {
                                // A no-argument Handler binds to the looper of the current thread,
                                // which is the main thread inside this callback. The dialog
                                // therefore appears on the UI 4000 ms later, if the server asked
                                // for it.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.createEvent(PaytmPassbookFragmentInterface.this.getActivity(), "nps_impressions", null);
                                        Dialog dialog = new NpsDialog(mActivity);
                                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        dialog.show();
                                        dialog.setCancelable(true);
                                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    }
                                }, 4000);
                            }

                        } else if (response1.getData().getMessage() != null) {
                            CommonDialog commonDialog = new CommonDialog(mActivity);
                            commonDialog.Show((response1.getData().getMessage()));
                            buttonPaytmNow.setClickable(true);
                            buttonPaytmNow.setEnabled(true);
                        }
                        Log.e("Recharge Server Call==", "==" + new Gson().toJson(response1));
                        LoadingBox.dismissLoadingDialog();
                        // Resets the field to the saved number without the "+91 " prefix that
                        // initialization adds. The later replace call does nothing on such text,
                        // so a 10-digit number still passes.
                        editTextMobileNumberPaytm.setText(AppPreferences.getInstance(mActivity).getString("mobileNumber", ""));
                        try {
                            // Only status 500 and the two session codes from APIResponeCode are
                            // logged here. The try block keeps a logging failure inside this
                            // callback.
                            if (response1.getStatusCode() == 500 || response1.getStatusCode() == APIResponeCode.INVALID_SESSION_ID || response1.getStatusCode() == APIResponeCode.SESSION_ID_NOT_FOUND) {
                                Utils.createAPILog("/wallet/PaytmWallet", response1.getErrorMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Validates the transfer form and stores the cleaned number and amount in the shared fields as
     * a side effect. It disables the button at entry and re-enables it on every false return. It
     * returns true only for a valid number and an amount from 10 to 100, within the balance and a
     * multiple of 10, leaving the button disabled for the request. For example, with a balance of
     * 75: "70" returns true, "75" returns false for its remainder, and "80" returns false for
     * insufficient balance.
     */
    private boolean isValidInfo() {

        buttonPaytmNow.setClickable(false);
        buttonPaytmNow.setEnabled(false);
        mobileNumberString = editTextMobileNumberPaytm.getText().toString();
        // Removes only the exact "+91 " prefix. A number typed without it passes through
        // unchanged.
        mobileNumberString = mobileNumberString.replace("+91 ", "");

        if (mobileNumberString.isEmpty()) {
            textViewMobileErrorPaytm.setVisibility(View.VISIBLE);
            textViewMobileErrorPaytm.setText("Please enter mobile number to Recharge");
            editTextMobileNumberPaytm.setHintTextColor(getResources().getColor(R.color.minimum_amount_red));
            viewMobileNumberPaytm.setBackgroundResource(R.color.minimum_amount_red);
            buttonPaytmNow.setClickable(true);
            buttonPaytmNow.setEnabled(true);
            return false;
        } else {
            if (mobileNumberString.length() == 10) {
                if (mobileNumberString.matches("^[6-9]{1}[0-9]{9}$")) {
                    viewMobileNumberPaytm.setBackgroundResource(R.color.whatapp_color);
                    editTextMobileNumberPaytm.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
                    rechargeAmountString = editTextAmountPaytm.getText().toString();
                    // An empty amount only turns the underline and hint red; no message text is
                    // set.
                    if (rechargeAmountString.isEmpty()) {
                        viewAmountPaytm.setBackgroundResource(R.color.minimum_amount_red);
                        editTextAmountPaytm.setHintTextColor(getResources().getColor(R.color.minimum_amount_red));
                        buttonPaytmNow.setClickable(true);
                        buttonPaytmNow.setEnabled(true);

                        return false;
                    } else {
                        if ((Integer.parseInt(rechargeAmountString) >= 10) && (Integer.parseInt(rechargeAmountString) <= 100)) {
                            if (Integer.parseInt(rechargeAmountString) <= walletAmount) {
                                int value = Integer.parseInt(String.valueOf(rechargeAmountString)) % 10;
                                // A non-zero remainder is rejected only by a red underline, with
                                // no message.
                                if (value != 0) {
                                    viewAmountPaytm.setBackgroundResource(R.color.minimum_amount_red);
                                    buttonPaytmNow.setClickable(true);
                                    buttonPaytmNow.setEnabled(true);
                                    return false;
                                } else {
                                    viewAmountPaytm.setBackgroundResource(R.color.whatapp_color);
                                    editTextAmountPaytm.setHintTextColor(getResources().getColor(R.color.editTextHintColor));
                                    return true;

                                }
                            } else {
                                textViewMiniMumAmountPaytm.setVisibility(View.VISIBLE);
                                textViewMiniMumAmountPaytm.setText(("*" + "Insufficient Balance in your wallet"));
                                buttonPaytmNow.setClickable(true);
                                buttonPaytmNow.setEnabled(true);
                                return false;
                            }

                        } else {
                            // Out-of-range amounts are tested below 10, then over the balance,
                            // then over 100. Whichever matches first sets the red state, and all
                            // of them reach the single false below. For example, 150 with a
                            // balance of 200 is not below 10 and not over 200, so only the
                            // over-100 branch applies.
                            if (Integer.parseInt(rechargeAmountString) < 10) {
                                viewAmountPaytm.setBackgroundResource(R.color.minimum_amount_red);
                                buttonPaytmNow.setClickable(true);
                                buttonPaytmNow.setEnabled(true);
                            } else if (Integer.parseInt(rechargeAmountString) > walletAmount) {
                                viewAmountPaytm.setBackgroundResource(R.color.minimum_amount_red);
                                textViewMiniMumAmountPaytm.setText(Html.fromHtml("*" + "Insufficient Balance in your wallet"));
                                textViewMiniMumAmountPaytm.setVisibility(View.VISIBLE);
                                buttonPaytmNow.setClickable(true);
                                buttonPaytmNow.setEnabled(true);
                            } else if (Integer.parseInt(rechargeAmountString) > 100) {
                                viewAmountPaytm.setBackgroundResource(R.color.minimum_amount_red);
                                buttonPaytmNow.setClickable(true);
                                buttonPaytmNow.setEnabled(true);
                            }
                            return false;

                        }
                    }


                } else {
                    textViewMobileErrorPaytm.setVisibility(View.VISIBLE);
                    textViewMobileErrorPaytm.setText("Please enter a valid mobile number to recharge");
                    viewMobileNumberPaytm.setBackgroundResource(R.color.minimum_amount_red);
                    buttonPaytmNow.setClickable(true);
                    buttonPaytmNow.setEnabled(true);
                    return false;
                }
            } else {
                textViewMobileErrorPaytm.setVisibility(View.VISIBLE);
                textViewMobileErrorPaytm.setText("Please enter a valid mobile number to recharge");
                viewMobileNumberPaytm.setBackgroundResource(R.color.minimum_amount_red);
                buttonPaytmNow.setClickable(true);
                buttonPaytmNow.setEnabled(true);
                return false;
            }


        }
    }

    /**
     * Rebuilds the queue panel from the refresh response. Old rows are removed, and each step gets
     * a row with a status icon, a title, a description shown only once the step is complete, and a
     * connector line except after the last row. It then sets the optional timer text and the
     * raise-ticket section.
     */
    private void showPaymentQueue(final WalletHistoryResponse response, final PaymentQueueData.TicketInfo ticketInfo) {
        final LinearLayout stepsLayout = (LinearLayout) rootView.findViewById(R.id.stepsLayout);
        List<PaymentQueueData.QueueStep> queueSteps = response.getData().getQueueSteps();
        // Clearing first means repeated refreshes replace the rows instead of stacking them.
        stepsLayout.removeAllViews();

        for (int i = 0; i < queueSteps.size(); i++) {

            View view = LayoutInflater.from(FacebookSdk.getApplicationContext()).inflate(R.layout.wallet_paytm_queue, stepsLayout, false);
            View nextLine = view.findViewById(R.id.nextLine);
            TextView stepName = view.findViewById(R.id.stepName);
            TextView stepDesc = view.findViewById(R.id.stepDesc);
            View viewStatus = view.findViewById(R.id.viewStatus);
            stepName.setTypeface(FontUtils.getTitleTypeface(FacebookSdk.getApplicationContext()));
            stepDesc.setTypeface(FontUtils.getRegularTypeface(FacebookSdk.getApplicationContext()));
            if (queueSteps.get(i).isCompleted()) {
                // Because && binds tighter than ||, this reads as (next step exists and is
                // complete) or (this is the last step). A completed step followed by an incomplete
                // one is drawn as the current step, with a pulsing dot. For example, steps [done,
                // done, pending] give a done icon for index 0, a pulsing dot for index 1, and an
                // inactive icon for index 2.
                if ((i + 1 < queueSteps.size()) && queueSteps.get(i + 1).isCompleted() || (i == queueSteps.size() - 1)) {
                    viewStatus.setBackground(FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.bg_payment_request_done));

                } else {
                    viewStatus.setBackground(FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.dot_filled));
                    Animation animation = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.alpha_scale_animation);
                    viewStatus.startAnimation(animation);

                }
            } else {
                viewStatus.setBackground(FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.bg_payment_request_inactive));
            }

            stepName.setText(queueSteps.get(i).getTitle());
            // Incomplete steps show an empty description, so future steps reveal only their
            // titles.
            if (queueSteps.get(i).isCompleted()) {
                stepDesc.setText(queueSteps.get(i).getDescription());
            } else {
                stepDesc.setText("");
            }
            // The connector is dropped on the last row so that the chain ends at the final step.
            if (i == queueSteps.size() - 1) {
                nextLine.setVisibility(View.GONE);
            } else {
                nextLine.setVisibility(View.VISIBLE);
            }

            stepsLayout.addView(view);

        }

        TextView timer = (TextView) rootView.findViewById(R.id.timer);
        // The timer line is shown only for non-null, non-empty text, which is rendered as HTML.
        if (response.getData().getTimerText() != null && !response.getData().getTimerText().isEmpty()) {
            timer.setVisibility(View.VISIBLE);
            timer.setText(Html.fromHtml(response.getData().getTimerText()));
        } else {
            timer.setVisibility(View.GONE);
        }
        final FlexboxLayout raiseTicketLayout = (FlexboxLayout) rootView.findViewById(R.id.raiseTicketLayout);

        // A null ticket hides the whole section. Without button text, the message can still show
        // while the button itself is hidden.
        if (ticketInfo != null) {
            raiseTicketLayout.setVisibility(View.VISIBLE);
            TextView txtRaiseTicketMsg = (TextView) rootView.findViewById(R.id.txtRaiseTicketMsg);
            TextView txtRaiseTicket = (TextView) rootView.findViewById(R.id.txtRaiseTicket);

            if (ticketInfo.getMessage() != null) {
                txtRaiseTicketMsg.setText(ticketInfo.getMessage());
            }

            if (ticketInfo.getButtonText() != null) {
                txtRaiseTicket.setText(ticketInfo.getButtonText());
            } else {
                txtRaiseTicket.setVisibility(View.GONE);
            }
            // Sends the raise-ticket request with the app and Android versions. On status 200, the
            // server message is shown in a snackbar and the section is hidden so it cannot be sent
            // twice. A null body or a failure shows a toast. A non-200 body only closes the
            // loading dialog.
            txtRaiseTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoadingBox.showLoadingDialog(getActivity(), " Raising Ticket");
                    ApiClientFactory.createSingleRequestApiService(AppPreferences.getInstance
                            (FacebookSdk.getApplicationContext()).getString("cokkiesInfo", ""))
                            .raiseTicket(
                                    Utils.appVersion(FacebookSdk.getApplicationContext()), Utils.getAndroidVersion()).enqueue(
                            new Callback<PaymentResponse>() {
                                @Override
                                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                                    LoadingBox.dismissLoadingDialog();
                                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response1) {
                                    LoadingBox.dismissLoadingDialog();
                                    if (response1.body() != null) {
                                        PaymentResponse paymentResponse = response1.body();
                                        if (paymentResponse.getStatusCode() == 200) {
                                            Snackbar mockBar = Snackbar.make(rootView, paymentResponse.getData().getMessage(), Snackbar.LENGTH_SHORT);
                                            View v = mockBar.getView();
                                            v.setBackgroundResource(R.color.primary_color);
                                            mockBar.show();
                                            raiseTicketLayout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                }
            });
        } else {
            raiseTicketLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static path into the private showQueueAfterRequest, used by the transfer success handler and
     * by the delayed step-completion task.
     */
    static void triggerQueueDisplay(PaytmPassbookFragmentInterface fragment) {
        fragment.showQueueAfterRequest();
    }

    /**
     * Logs a fixed marker line through Logger, then starts the intent from the given fragment. A
     * null intent returns without starting anything.
     */
    public static void startActivityWithLog(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    /**
     * Draws the queue from the queueSteps field, which the transfer success handler has just
     * changed, instead of from a server response. It hides the transfer form and the ticket
     * section. If a second step exists and is still pending, after 2000 ms it marks that step
     * complete and calls itself again. The redraw then finds step 1 complete, so no further task
     * is posted.
     */
    private void showQueueAfterRequest() {

        showQueue = true;
        linearLayoutUnlockedPaytm.setVisibility(View.GONE);
        layout_paytm_steps.setVisibility(View.VISIBLE);
        final LinearLayout stepsLayout = (LinearLayout) rootView.findViewById(R.id.stepsLayout);
        stepsLayout.removeAllViews();

        for (int i = 0; i < queueSteps.size(); i++) {

            View view = LayoutInflater.from(FacebookSdk.getApplicationContext()).inflate(R.layout.wallet_paytm_queue, stepsLayout, false);
            View nextLine = view.findViewById(R.id.nextLine);
            TextView stepName = view.findViewById(R.id.stepName);
            TextView stepDesc = view.findViewById(R.id.stepDesc);
            View viewStatus = view.findViewById(R.id.viewStatus);
            stepName.setTypeface(FontUtils.getTitleTypeface(FacebookSdk.getApplicationContext()));
            stepDesc.setTypeface(FontUtils.getRegularTypeface(FacebookSdk.getApplicationContext()));
            if (queueSteps.get(i).isCompleted()) {
                // The same icon rule as showPaymentQueue. Right after a successful transfer,
                // [done, pending, pending] puts the pulsing dot on index 0. Two seconds later,
                // [done, done, pending] moves it to index 1.
                if ((i + 1 < queueSteps.size()) && queueSteps.get(i + 1).isCompleted() || (i == queueSteps.size() - 1)) {
                    viewStatus.setBackground(FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.bg_payment_request_done));

                } else {
                    viewStatus.setBackground(FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.dot_filled));
                    Animation animation = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.alpha_scale_animation);
                    viewStatus.startAnimation(animation);

                }
            } else {
                viewStatus.setBackground(FacebookSdk.getApplicationContext().getResources().getDrawable(R.drawable.bg_payment_request_inactive));
            }

            stepName.setText(queueSteps.get(i).getTitle());
            if (queueSteps.get(i).isCompleted()) {
                stepDesc.setText(queueSteps.get(i).getDescription());
            } else {
                stepDesc.setText("");
            }
            if (i == queueSteps.size() - 1) {
                nextLine.setVisibility(View.GONE);
            } else {
                nextLine.setVisibility(View.VISIBLE);
            }
            stepsLayout.addView(view);
        }

        final FlexboxLayout raiseTicketLayout = (FlexboxLayout) rootView.findViewById(R.id.raiseTicketLayout);
        raiseTicketLayout.setVisibility(View.GONE);
        // Guards both the size and the completion state, so a one-step queue or an already
        // completed second step stops the self-repeating redraw.
        if (queueSteps.size() > 1 && !queueSteps.get(1).isCompleted()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Mutates the shared list, which any later onRefreshFragment replaces with the
                    // server's version.
                    queueSteps.get(1).setCompleted(true);
                    triggerQueueDisplay(PaytmPassbookFragmentInterface.this);
                }
            }, 2000);
        }
    }

}
