/*
 * Shows a single-message dialog: onCreate inflates the layout and finds both views, after which
 * setMsg fills the text, applies the shared typeface and lets the OK button dismiss the dialog.
 */
package com.zenrevio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import fonts.FontUtils;

/**
 * <p>Dialog that shows a message with an OK button which dismisses it.</p>
 */

public class DialogVideoLimitExceeded extends Dialog {
    TextView msg, ok;
    Context context;

    public DialogVideoLimitExceeded(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_limit_exceeded);
        msg = findViewById(R.id.msg);
        ok = findViewById(R.id.okBtn);
    }

    /**
     * msg and ok are assigned only in onCreate, so this must run after the dialog has been
     * created, for example after show(); a null message leaves the text unchanged and the OK
     * button without a listener.
     */
    public void setMsg(String message) {
        if (message != null) {

            msg.setText(message);
            msg.setTypeface(FontUtils.getTypeface(context));
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }
}
