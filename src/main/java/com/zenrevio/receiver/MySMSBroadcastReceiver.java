/*
 * Receives SMS Retriever broadcasts, counts each successful retrieval in a per-day Firebase
 * counter, and hands the extracted one-time code to a listener. The listener is held in a static
 * field set through setOnSmsReceivedListener, so every receiver instance shares it and it must be
 * registered before a message arrives. When it is null, the resulting NullPointerException is
 * caught and printed.
 */
package com.zenrevio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zenrevio.interfaces.OtpListenerInterface;
import com.zenrevio.utils.Log;
import com.zenrevio.utils.Utils;

public class MySMSBroadcastReceiver extends BroadcastReceiver {
    private static OtpListenerInterface otpListenerInterface;
    final SmsManager sms = SmsManager.getDefault();
    String otp = "";

    public static void setOnSmsReceivedListener(OtpListenerInterface otpListenerInterface) {
        MySMSBroadcastReceiver.otpListenerInterface = otpListenerInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("intent", "===" + intent.getData());
        BaseBundle bundle = intent.getExtras();
        if (bundle != null) {
            Status status = (Status) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                String date = Utils.getDate();
                // The counter path is analytics/sms_auto_read/<Utils.getDate()>/count, so each
                // date string returned by getDate gets its own tally.
                DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("analytics").child("sms_auto_read").child(date).child("count");
                // A single read fetches the current count and the callback writes count + 1, or 1
                // when the node is empty. This write happens asynchronously, after onReceive has
                // already gone on to parse the message.
                myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if (dataSnapshot.getValue() == null) {
                            myRef.setValue(1);
                        } else {
                            // Whole numbers come back from the database as Long, which is why the
                            // value is cast to long.
                            long value = (long) dataSnapshot.getValue() + 1;
                            myRef.setValue(value);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
                String message = (String) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                // The first run of digits in the message is taken as the OTP.
                otp = message.replaceAll("[^0-9]+", " ");
                otp = otp.trim();
                // For example, "Code 4821 valid 10 min" becomes " 4821 10 " after the replace,
                // "4821 10" after trim, and "4821" after the split; a message with no digits
                // yields an empty string.
                otp = otp.split(" ")[0];
                try {
                    otpListenerInterface.setOtpData(otp);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
