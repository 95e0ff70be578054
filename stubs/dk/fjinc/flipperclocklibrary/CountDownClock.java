// Stand-in for the flipper-clock CountDownClock: hours, minutes and seconds counting down with labels, calling back near and at the end.
package dk.fjinc.flipperclocklibrary;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountDownClock extends LinearLayout {

    /** Remaining time at or below which countdownAboutToFinish is called (once). */
    private static final long ABOUT_TO_FINISH_MILLIS = 5000;

    private final TextView hoursDigits;
    private final TextView minutesDigits;
    private final TextView secondsDigits;
    private final TextView hoursLabel;
    private final TextView minutesLabel;
    private final TextView secondsLabel;
    private CountdownCallBack countdownListener;
    private CountDownTimer timer;

    public CountDownClock(Context context) {
        this(context, null);
    }

    public CountDownClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each digit group is a plain TextView whose text is simply replaced on every tick, unlike
        // the library's clock, which animates changing digits as flipping cards.
        hoursDigits = new TextView(context);
        hoursLabel = new TextView(context);
        minutesDigits = new TextView(context);
        minutesLabel = new TextView(context);
        secondsDigits = new TextView(context);
        secondsLabel = new TextView(context);
        addColumn(hoursDigits, hoursLabel);
        addColumn(minutesDigits, minutesLabel);
        addColumn(secondsDigits, secondsLabel);
        show(0);
    }

    private void addColumn(TextView digits, TextView label) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(digits);
        column.addView(label);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCountdownListener(CountdownCallBack listener) {
        countdownListener = listener;
    }

    public void setCustomLabels(String minutes, String hours, String seconds) {
        minutesLabel.setText(minutes);
        hoursLabel.setText(hours);
        secondsLabel.setText(seconds);
    }

    /** Starts counting down from timeToNextEvent milliseconds, replacing a countdown already running. */
    public void startCountDown(long timeToNextEvent) {
        if (timer != null) {
            timer.cancel();
        }
        show(timeToNextEvent);
        timer = new CountDownTimer(timeToNextEvent, 1000) {
            private boolean aboutToFinishCalled;

            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
                if (!aboutToFinishCalled && millisUntilFinished <= ABOUT_TO_FINISH_MILLIS) {
                    aboutToFinishCalled = true;
                    if (countdownListener != null) {
                        countdownListener.countdownAboutToFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                show(0);
                if (countdownListener != null) {
                    countdownListener.countdownFinished();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        hoursDigits.setText(String.format(Locale.ROOT, "%02d", seconds / 3600));
        minutesDigits.setText(String.format(Locale.ROOT, "%02d", seconds / 60 % 60));
        secondsDigits.setText(String.format(Locale.ROOT, "%02d", seconds % 60));
    }

    public interface CountdownCallBack {
        void countdownFinished();

        void countdownAboutToFinish();
    }
}
