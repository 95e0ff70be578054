/*
 * Shows user messages for an Activity, either as toasts through ToastManager or as a timed Lottie
 * dialog. Each toast method builds a ToastModel with a type, the matching drawable and a long
 * duration. It then records a "Global_Toast_Triggered" analytics event with the text under
 * "Message". The two-argument Show opens a dimmed, cancelable dialog, plays the named animation
 * and dismisses itself after three seconds. Instances are created per use through With and keep
 * only the Activity and the SdkInstance fetched at construction.
 */
package com.zenrevio.utils.dialogBox;

import app.toast.ToastLength;
import app.toast.ToastManager;
import app.toast.ToastModel;
import app.toast.ToastType;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevio.R;

import app.analytics.SdkInstance;
import app.analytics.event.EventAttributes;
import app.analytics2.AnalyticsHelper;

public class CommonDialog {

    Activity activity;
    SdkInstance moeHelper;

    public CommonDialog(Activity activity) {
        this.activity = activity;
        moeHelper = SdkInstance.getInstance(activity);
    }

    /**
     * Returns a fresh instance on each call, so chained calls like With(a).showError(m) share no
     * state between uses.
     */
    public static CommonDialog With(Activity activity){
        return new CommonDialog(activity);
    }


    /**
     * Gives the same output as showWarning: a warning-styled toast plus the analytics event.
     */
    public void Show(String msg) {
        // An exception from the toast or analytics call is printed and swallowed; if addToast
        // throws, the event is not tracked.
        try {
            ToastManager.Companion.get(activity).addToast(new ToastModel(ToastType.WARNING,null,msg
                    ,ContextCompat.getDrawable(activity,R.drawable.ic_toast_warning), ToastLength.LONG));
            // The event carries only the message, so the four toast types can't be told apart from
            // it.
            EventAttributes oE = new EventAttributes();
            oE.addAttribute("Message",msg);
            AnalyticsHelper.INSTANCE.trackEvent(activity,"Global_Toast_Triggered",oE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showError(String msg) {
        try {
            ToastManager.Companion.get(activity).addToast(new ToastModel(ToastType.ERROR,null,msg
                    ,ContextCompat.getDrawable(activity,R.drawable.ic_toast_error), ToastLength.LONG));
            EventAttributes oE = new EventAttributes();
            oE.addAttribute("Message",msg);
            AnalyticsHelper.INSTANCE.trackEvent(activity,"Global_Toast_Triggered",oE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showNormal(String msg) {
        try {
            ToastManager.Companion.get(activity).addToast(new ToastModel(ToastType.NORMAL,null,msg
                    ,ContextCompat.getDrawable(activity,R.drawable.ic_toast_normal), ToastLength.LONG));
            EventAttributes oE = new EventAttributes();
            oE.addAttribute("Message",msg);
            AnalyticsHelper.INSTANCE.trackEvent(activity,"Global_Toast_Triggered",oE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showSuccess(String msg) {
        try {

            ToastManager.Companion.get(activity).addToast(new ToastModel(ToastType.SUCCESS,null,msg
                    ,ContextCompat.getDrawable(activity,R.drawable.ic_toast_success), ToastLength.LONG));
            EventAttributes oE = new EventAttributes();
            oE.addAttribute("Message",msg);
            AnalyticsHelper.INSTANCE.trackEvent(activity,"Global_Toast_Triggered",oE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showWarning(String msg) {
        try {


            ToastManager.Companion.get(activity).addToast(new ToastModel(ToastType.WARNING,null,msg
                    ,ContextCompat.getDrawable(activity,R.drawable.ic_toast_warning), ToastLength.LONG));
            EventAttributes oE = new EventAttributes();
            oE.addAttribute("Message",msg);
            AnalyticsHelper.INSTANCE.trackEvent(activity,"Global_Toast_Triggered",oE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * msg is the text shown; message is passed to LottieAnimationView.setAnimation as the
     * animation's asset name.
     */
    public void Show(String msg, String message) {
        try {
            final Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Translucent);
            dialog.setContentView(R.layout.dialog_custom_msg);
            // dimAmount 0.6 takes effect together with FLAG_DIM_BEHIND and dims the content behind
            // by 0.6 on a 0-to-1 scale.
            dialog.getWindow().getAttributes().dimAmount = 0.6f;
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // The user can close the dialog with back or an outside tap before the timer fires, so
            // the timed dismiss may hit a dialog already closed or an Activity already gone, which
            // is why it has its own try.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            LottieAnimationView imageView=(LottieAnimationView)dialog.findViewById(R.id.lottie);
            imageView.setAnimation(message);
            TextView msgBox =(TextView)dialog.findViewById(R.id.textViewMessage);
            msgBox.setMovementMethod(new ScrollingMovementMethod());
            msgBox.setText(msg);
            // The dismiss is scheduled before show and both run on this thread's Looper, so the
            // 3000 ms count starts just before the dialog appears.
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3000);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
