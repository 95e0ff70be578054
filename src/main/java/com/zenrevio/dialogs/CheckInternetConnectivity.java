/*
 * Full-screen, untitled dialog whose Retry button shows a "Connecting..." loading box for one
 * second and then replaces the message with the next of three fixed exclamations, cycling back to
 * the first. The click handler and the delayed runnable share the index field: the click wraps it
 * and the runnable reads it, then advances it. The context passed in must be an Activity, because
 * it is cast to one for the loading box.
 */
package com.zenrevio.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrevio.R;
import com.zenrevio.utils.loadingindicator.LoadingBox;

import java.util.ArrayList;
import java.util.List;

public class CheckInternetConnectivity extends Dialog {

    Context context;
    TextView btnRetry,msg1;
    List<String> list;
    /**
     * Position in list of the next message to show; the runnable advances it and the click handler
     * wraps it.
     */
    int index=0;
    public CheckInternetConnectivity(@NonNull Context context) {
        super(context, android.R.style.Theme_Light);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_check_internet_connectivity);

        list = new ArrayList<>();
        list.add("Whooops!");
        list.add("Oops!");
        list.add("Whoopsie!");

        btnRetry = (TextView) findViewById(R.id.btnRetry);
        msg1= (TextView) findViewById(R.id.msg1);


        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // With three messages, the fourth click finds index 3 and resets it to 0, so
                    // the text cycles "Whooops!", "Oops!", "Whoopsie!", "Whooops!".
                    if(index>=list.size()){
                        index=0;
                    }

                    LoadingBox.showLoadingDialog((Activity) context, "Connecting...");

                    // Runs one second later on the thread that created the Handler;
                    // isDialogShowing is checked so dismissing is skipped when no loading box is
                    // up.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (LoadingBox.isDialogShowing()) {
                                LoadingBox.dismissLoadingDialog();
                            }
                            try{
                                msg1.setText(list.get(index));
                                index++;
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }, 1000);

            }
        });


    }



}
