/*
 * Dialog with a spinner date picker for a date of birth, limited to dates between 1 January 1950
 * and 18 years before today. onCreate binds views, sets those limits, loads any stored date from
 * AppPreferences into dd, mm and yy, and then starts the picker at that date, in that order
 * because each step uses fields set by the one before it. Picker changes go into the shared
 * calendar and set birthDateSelected. Done saves the date as yyyy-MM-dd under "dateOfBirth" and
 * hands it to the callback as dd-MM-yyyy.
 */
package com.zenrevio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrevio.R;
import com.zenrevio.interfaces.DobChangeSpinnerInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import helpers.AppPreferences;

public class DatePickerSpinnerDialog extends Dialog {

    private static final int MILLIS_IN_SECOND = 1000;
    private static final int SECONDS_IN_MINUTE = 60;
    private static final int MINUTES_IN_HOUR = 60;
    private static final int HOURS_IN_DAY = 24;
    private static final int DAYS_IN_YEAR = 365;
    /**
     * The cast to long comes before the multiplications, so 1000·60·60·24·365 = 31,536,000,000
     * does not overflow int; leap days are not counted.
     */
    private static final long MILLISECONDS_IN_YEAR = (long) MILLIS_IN_SECOND * SECONDS_IN_MINUTE * MINUTES_IN_HOUR * HOURS_IN_DAY * DAYS_IN_YEAR;

    Context context;
    DatePicker datePicker;
    TextView done,cancel,dobTitle,dob;
    DobChangeSpinnerInterface dobChangeSpinnerInterface;
    SimpleDateFormat sdf,sdf2;
    Calendar calendar;
    String myFormat,myFormat2;
    Long max_date;
    String temps[];

    /**
     * Fallback date of 1 January 2001; mm is 1-based, unlike Calendar and DatePicker months.
     */
    int dd=1,mm=1,yy=2001;
    /**
     * Stays false until the picker reports a change, which tells Done whether to use calendar as
     * it is or rebuild it from dd, mm and yy.
     */
    Boolean birthDateSelected=false;

    public DatePickerSpinnerDialog(@NonNull Context ctx, DobChangeSpinnerInterface dobChangeSpinnerInterface) {
        super(ctx);
        this.context=ctx;
        this.dobChangeSpinnerInterface=dobChangeSpinnerInterface;
    }

    private void init(){
        dobTitle=(TextView)findViewById(R.id.dobTitle);
        dob=(TextView)findViewById(R.id.dob);
        cancel=(TextView)findViewById(R.id.cancel);
        done=findViewById(R.id.done);
        datePicker=(DatePicker)findViewById(R.id.datePicker);
        calendar = Calendar.getInstance();
        myFormat = "dd-MM-yyyy";
        myFormat2 = "yyyy-MM-dd";
        sdf = new SimpleDateFormat(myFormat, Locale.US);
        sdf2 = new SimpleDateFormat(myFormat2, Locale.US);
    }

    private void setMaxMinDateCalendar(){
        try {
            // Parses with the default locale; a parse error is only logged and leaves the picker's
            // own minimum in place.
            datePicker.setMinDate(new SimpleDateFormat("dd/MM/yyyy").parse("01/01/1950").getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 18 × 31,536,000,000 = 567,648,000,000 ms before the current time.
        max_date=(new Date()).getTime()-(MILLISECONDS_IN_YEAR*18);
        datePicker.setMaxDate(max_date);
    }

    private void updateCalendar(){
        // The stored value is written by Done as yyyy-MM-dd; the default "Date of Birth" has no
        // dash, splits into one part, and so leaves the fallback date in place.
        String dobStr=AppPreferences.getInstance(getContext()).getString("dateOfBirth", "Date of Birth");
        if(!dobStr.equals("")){
            temps=dobStr.split("-");
            if(temps.length== 3){
                // For "1995-07-23" this gives "23-07-1995", with dd=23, mm=7, yy=1995; all three
                // parts must be numeric, as Integer.parseInt throws otherwise.
                String dobTemp = temps[2] + "-" + temps[1] + "-" + temps[0];
                dob.setText(dobTemp);
                dd=Integer.parseInt(temps[2]);mm=Integer.parseInt(temps[1]);yy=Integer.parseInt(temps[0]);
                dob.setText(dobTemp);
            }
        }else{
            datePicker.updateDate(yy,mm,dd);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.date_picker_spinner_dialog);
        init();
        setMaxMinDateCalendar();
        updateCalendar();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a picker change, calendar still holds the time from
                // Calendar.getInstance, so it is set from the loaded or fallback date; mm-1
                // converts to Calendar's 0-based month.
                if(!birthDateSelected){
                    Log.d("selected dob",sdf.format(calendar.getTime()));
                    calendar.set(Calendar.YEAR, yy);
                    calendar.set(Calendar.MONTH, mm-1);
                    calendar.set(Calendar.DAY_OF_MONTH, dd);
                }
                AppPreferences.getInstance(getContext()).putString("dateOfBirth",sdf2.format(calendar.getTime()));
                // The callback gets dd-MM-yyyy, e.g. "23-07-1995", while preferences keep
                // "1995-07-23", which updateCalendar reads back the next time.
                dobChangeSpinnerInterface.getSelectedDob(sdf.format(calendar.getTime()));
                dismiss();
            }
        });


        // DatePicker months are 0-based, so a stored month 7 is passed as 6.
        datePicker.init(yy, mm - 1, dd, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dob.setText(sdf.format(calendar.getTime()));
                birthDateSelected=true;
            }
        });
    }
}
