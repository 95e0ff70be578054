/*
 * Dialog that shows one message beneath a looping "issue.json" Lottie animation, with an OK button
 * that closes it. Views are looked up in onCreate, so setTxtMsg should be called only after show()
 * has run onCreate, since txtMsg is unset before that.
 */
package com.zenrevio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevio.R;

import fonts.FontUtils;

public class MessageDialog extends Dialog {

    Context ctx;
    TextView txtMsg;
    Button buttonOk;
    LottieAnimationView lottie;

    public MessageDialog(@NonNull Context context) {
        super(context);
        this.ctx=context;
    }
    String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_show_msg);

        txtMsg=(TextView)findViewById(R.id.txtMsg1);
        buttonOk=(Button)findViewById(R.id.buttonOk);
        lottie=(LottieAnimationView)findViewById(R.id.lottie);

        txtMsg.setTypeface(FontUtils.getMessageTypeface(ctx));
        buttonOk.setTypeface(FontUtils.getMessageTypeface(ctx));


        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        lottie.setAnimation("issue.json");
        // Playback starts 100 ms after onCreate through a Handler; loop(true) below is set before
        // that delay ends, so the animation repeats from its first play.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lottie.playAnimation();
            }
        }, 100);
        lottie.loop(true);

    }

    public void setTxtMsg(String msg){
        txtMsg.setText(msg);
    }
}
