/*
 * A dialog built entirely in its constructor: it inflates the coupon layout, fills in the offer
 * name and code, shows the cashback line only for a positive amount, and wires two buttons.
 * Copying puts the code on the clipboard, shows a toast, records a Coupon_Code_Copied event with
 * the offer name and type, then closes the dialog; Close only dismisses it. The given activity
 * supplies the window, strings, clipboard and tracking context.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrevio.R;

import app.analytics.event.EventAttributes;
import com.zenrevio.utils.Utils;

/**
 * Shows a store offer's coupon code with a button that copies it to the clipboard.
 */
public class CouponDialog extends Dialog {

    private final Activity activity;
    private final String couponCode;
    private final String offerName;
    private final String offerType;
    private final float cashbackAmount;

    /**
     * cashbackAmount is the cashback the coupon earns; 0 shows no cashback line.
     */
    public CouponDialog(Activity activity, String couponCode, String offerName, String offerType, float cashbackAmount) {
        super(activity);
        this.activity = activity;
        this.couponCode = couponCode;
        this.offerName = offerName;
        this.offerType = offerType;
        this.cashbackAmount = cashbackAmount;
        // The no-title feature must be requested before setContentView, or Android throws when the
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_coupon);
        // Runs once the content is set, stretching the dialog window to full width while its
        // height wraps the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView textViewCouponOfferName = findViewById(R.id.textViewCouponOfferName);
        TextView textViewCouponCashback = findViewById(R.id.textViewCouponCashback);
        TextView textViewCouponCode = findViewById(R.id.textViewCouponCode);
        Button buttonCouponCopy = findViewById(R.id.buttonCouponCopy);
        Button buttonCouponClose = findViewById(R.id.buttonCouponClose);

        textViewCouponOfferName.setText(offerName);
        textViewCouponCode.setText(couponCode);
        // Zero and negative amounts both hide the line. String.valueOf formats the float before it
        // goes into coupon_cashback, e.g. 25.5 becomes "25.5" and 10 becomes "10.0".
        if (cashbackAmount > 0) {
            textViewCouponCashback.setText(activity.getString(R.string.coupon_cashback, String.valueOf(cashbackAmount)));
        } else {
            textViewCouponCashback.setVisibility(View.GONE);
        }

        buttonCouponCopy.setOnClickListener(view -> copyCode());
        buttonCouponClose.setOnClickListener(view -> dismiss());
    }

    private void copyCode() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon", couponCode));
        Toast.makeText(activity, R.string.copy_to_clipboard, Toast.LENGTH_SHORT).show();

        EventAttributes eventAttributes = new EventAttributes();
        // String.valueOf turns a null name or type into the text "null" instead of passing null
        // on.
        eventAttributes.addAttribute("Offer_Name", String.valueOf(offerName));
        eventAttributes.addAttribute("Offer_Type", String.valueOf(offerType));
        Utils.trackMoengage(activity, "Coupon_Code_Copied", eventAttributes);
        // The dialog closes only after the copy, toast and event, so all three happen on every
        // copy tap.
        dismiss();
    }
}
