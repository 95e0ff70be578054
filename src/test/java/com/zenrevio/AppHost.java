/*
 * Sets up and tears down what each Robolectric test needs around the app: a StandInServer whose
 * URL is published through BaseUrlConfig's system property, a fixed ANDROID_ID, fresh singletons
 * and a reset animation clock. stop undoes the property, the default locale and the singletons.
 * Tests drive the app from the main thread with open, nextStarted and the idle helpers, which pump
 * the main looper and sleep briefly so the server's answers can come in. texts and toast read what
 * is on screen by walking visible views.
 */
package com.zenrevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.zenrevio.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.api.BaseUrlConfig;
import app.toast.ToastManager;
import helpers.AppPreferences;

/**
 * The host's part under Robolectric: the stand-in server the app's base URL points at, a device
 * id, and the activities the app starts, each created as Android would.
 */
public final class AppHost {

    /**
     * Written into Settings.Secure in the constructor, so the app reads this value as the device's
     * id.
     */
    public static final String ANDROID_ID = "5f3c1a9e7b2d4c60";

    /** Singletons that keep the Context of the Application they were first asked from. */
    private static final String[] SINGLETONS = {"prefs.PrefsStore", "com.zenrevio.utils.InternetCheck",
            "app.toast.ToastManager"};

    public final StandInServer server;
    public final Application app;
    /**
     * Captured when the host is built, because field initialisers run before the constructor body.
     * This lets stop restore a default locale the test changed.
     */
    private final Locale locale = Locale.getDefault();

    public AppHost() throws IOException {
        // Runs before getApplication, so no singleton can hand this test a Context of the previous
        // test's Application.
        forgetSingletons();
        resetAnimationClock();
        Thread main = Thread.currentThread();
        // The test thread is captured and given to the predicate, because runsApp inspects that
        // thread's state from the server's side.
        server = new StandInServer().holdAnswersWhile(() -> runsApp(main)).start(0);
        // Set before any screen is opened, so code that reads the base URL during the test sees
        // this server.
        System.setProperty(BaseUrlConfig.BASE_URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
    }

    /**
     * Whether the main thread (the app's, which runs the test too) is running code now, rather than
     * waiting for the app's threads or in a call of the test's own to the server.
     */
    private static boolean runsApp(Thread main) {
        // A BLOCKED, WAITING or TIMED_WAITING main thread is waiting rather than running code, so
        // it counts as not running the app.
        if (main.getState() != Thread.State.RUNNABLE) {
            return false;
        }
        for (StackTraceElement frame : main.getStackTrace()) {
            // The test's own HttpURLConnection calls run on this same thread. Frames from the
            // JDK's http handler mark such a call, which must not count as the app running.
            if (frame.getClassName().startsWith("sun.net.www.protocol.http.")) {
                return false;
            }
        }
        return true;
    }

    /**
     * A signed-in user on the server and on the device, as OtpScreenActivity's verify call and the
     * referral step leave them; returns the session Cookie.
     */
    public String signIn(String mobile, String name, int coins) {
        // Seeds the user on the server first, then writes the returned cookie and the signed-up
        // flags into AppPreferences.
        String cookie = server.seedUser(mobile, name, coins);
        AppPreferences preferences = AppPreferences.getInstance(app);
        // Key spelled as it stands; BaseActivityTest checks that logout leaves it empty.
        preferences.putString("cokkiesInfo", cookie);
        preferences.putBoolean("SIGNED_UP", true);
        preferences.putString("verifiedUser", "1");
        return cookie;
    }

    public void stop() {
        server.stop();
        System.clearProperty(BaseUrlConfig.BASE_URL_PROPERTY);
        // the language screens set the JVM's default locale
        Locale.setDefault(locale);
        // Cleared again at the end so a later test gets no singleton tied to this Application,
        // even if it builds no AppHost.
        forgetSingletons();
    }

    /**
     * Robolectric makes a new Application for each test in the same class loader; the app's
     * singletons would still hold the one before.
     */
    @SuppressWarnings("unchecked")
    private static void forgetSingletons() {
        for (String name : SINGLETONS) {
            try {
                // Each listed class must have a static field named instance; a missing class or
                // field fails with IllegalStateException naming the class.
                Field field = Class.forName(name).getDeclaredField("instance");
                field.setAccessible(true);
                // field.get(null) is null when the singleton was never created; instanceof is then
                // false and only the null assignment below runs.
                if (field.get(null) instanceof ToastManager) {
                    // its dismiss timer runs in real time, into the next test: it then finds no toast to show
                    Field toasts = ToastManager.class.getDeclaredField("toasts");
                    toasts.setAccessible(true);
                    List<?> queued = ((MutableLiveData<List<?>>) toasts.get(field.get(null))).getValue();
                    if (queued != null) {
                        queued.clear();
                    }
                }
                // Drops the held instance for every listed class, ToastManager included, after its
                // queue has been emptied.
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
    }

    /**
     * The main thread, which every test reuses, keeps the last time its animation clock reported; a
     * test before may have run its clock far ahead, and scrolls and animations would then stand
     * still until this test's clock caught up.
     */
    private static void resetAnimationClock() {
        try {
            // Reflection reaches the private ThreadLocal holding the animation state. remove
            // clears only the calling thread's value, which is why this runs from the constructor
            // on the main thread.
            Field state = AnimationUtils.class.getDeclaredField("sAnimationState");
            state.setAccessible(true);
            ((ThreadLocal<?>) state.get(null)).remove();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and lets the server's replies come in) until done or timeout. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMillis) {
        // The do-while tests done at least once, so a timeout of 0 still idles the looper and
        // checks the condition one time.
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                // The 10 ms pause lets background threads deliver responses, which the next idle()
                // then runs.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag the catch cleared and gives up, reporting the
                // condition as unmet.
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Lets a frame pass, so lists whose data came in get laid out; always true. */
    public static boolean frame() {
        // Advances the looper clock by 20 ms, running the delayed tasks due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Waits up to 10 s, letting the frames run that lay out new pages and list rows. */
    public static boolean shows(BooleanSupplier shown) {
        // frame() is always true, so each poll advances 20 ms of looper time before asking shown;
        // the 10 s limit is real time.
        return idleUntil(() -> frame() && shown.getAsBoolean(), 10000);
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            // Only explicit intents work: getComponent() must be set, or this line throws a
            // NullPointerException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Idles after setup so tasks posted during create, start and resume have run before
            // the caller looks at the screen.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last activity the app asked to start, waiting for it up to timeout; null if none. */
    public Intent nextStarted(long timeoutMillis) {
        Intent[] last = new Intent[1];
        idleUntil(() -> {
            // Drains the queue of started activities, keeping the last one; the wait ends once any
            // start has been seen.
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                last[0] = i;
            }
            return last[0] != null;
        }, timeoutMillis);
        // a second start of the same screen may follow at once (the splash routes on create and resume)
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            last[0] = i;
        }
        // Null when nothing started within the timeout and nothing turned up in the extra drain.
        return last[0];
    }

    /** The texts on screen: every shown TextView's text, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An INVISIBLE or GONE view is skipped with its whole subtree, so texts inside hidden
        // containers never appear.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Texts are trimmed and empty ones dropped. Inner line breaks become spaces so each
            // entry is one line; "Get\nStarted" gives "Get Started".
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text.replace('\n', ' '));
            }
        }
        // Children are visited in index order, giving a depth-first list with each parent before
        // its children.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The text of the toast on screen now: CommonDialog's toasts are one custom view, shown one at
     * a time, that each new message rebinds.
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            // An empty string rather than null when no toast was shown, so callers can compare
            // directly.
            return "";
        }
        if (toast.getView() == null) {
            // A plain text toast has no custom view, so its text comes from the shadow instead.
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        // Only the custom view's visible texts are joined; a hidden title and a shown description
        // give just the description.
        return String.join(" ", texts);
    }
}
