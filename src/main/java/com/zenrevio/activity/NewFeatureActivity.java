/*
 * Shows a new-feature screen with a title, a description and an update button. Tapping the button
 * hands off to the base class's inAppUpdate, called with false.
 */
package com.zenrevio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevio.BottomBarBaseActivity;
import com.zenrevio.R;

import fonts.FontUtils;

public class NewFeatureActivity extends BottomBarBaseActivity {

    TextView titleTextView, descriptionTextview, updateTextView;
    LinearLayout updateButtonLinearLayout;
    private void setTypeFace(){
        titleTextView.setTypeface(FontUtils.getHeadingTypeface(this));
        descriptionTextview.setTypeface(FontUtils.getRegularTypeface(this));
        updateTextView.setTypeface(FontUtils.getRegularTypeface(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter transition is cleared before the content is set, so the screen appears without
        // a window enter animation.
        this.getWindow().setEnterTransition(null);
        setContentView(R.layout.activity_new_feature);

        titleTextView = findViewById(R.id.titleTextView);
        descriptionTextview = findViewById(R.id.descriptionTextview);
        updateTextView = findViewById(R.id.updateTextView);
        updateButtonLinearLayout = findViewById(R.id.updateButton);

        // This must run after the findViewById calls above, because setTypeFace uses the fields
        // they fill.
        setTypeFace();

        updateButtonLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The update flow is left to BottomBarBaseActivity; this screen adds no logic of
                // its own.
                inAppUpdate(false);
            }
        });
    }
}
