/*
 * Shows a notice dialog with an optional description, given to the constructor and rendered as
 * HTML with its line breaks kept, that closes from either its close icon or its OK button.
 */
package com.zenrevio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrevio.R;

import fonts.FontUtils;

public class ReferralLimitReachedDialog extends Dialog {
    public ReferralLimitReachedDialog(@NonNull Context context, String txtDescription) {
        super(context);
        this.context =  context;
        this.txtDescription =  txtDescription;
        // Newlines become <br> because Html.fromHtml treats a raw newline as plain whitespace and
        // would run the lines together.
        if(txtDescription != null)
        {this.txtDescription =  txtDescription.replaceAll("\n","<br>");}
    }
    Context context;
    ImageView btnClose;
    TextView btnOk;
    TextView txtDesc;
    String txtDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView; Android rejects window features requested after
        // the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_referral_limit_reached);
        btnClose =  findViewById(R.id.btnClose);
        btnOk =  findViewById(R.id.btnOk);
        txtDesc = findViewById(R.id.txtDesc);
        btnOk.setTypeface(FontUtils.getPrimaryTypeface(context));
        txtDesc.setTypeface(FontUtils.getSecondaryTypeface(context));

        // A null description leaves whatever text the layout already gives txtDesc.
        if(txtDescription != null)
        {txtDesc.setText(Html.fromHtml(txtDescription));}

        // The close icon and the OK button both just dismiss the dialog and do nothing else.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
