/*
 * Shows a success message through CommonDialog on a real Robolectric activity and inspects the
 * toast that results. It must be a long toast whose custom view carries the message in its
 * description text and hides its title.
 */
package app.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.collegedunia.toast.R;
import com.zenrevio.utils.dialogBox.CommonDialog;

/** A message given to CommonDialog is queued in the ToastManager and shown as the custom toast. */
@RunWith(RobolectricTestRunner.class)
public class ToastQueueTest {

    @Test
    public void successMessageIsQueuedAndShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new CommonDialog(activity).showSuccess("Coins added");
        // Runs what showSuccess queued on the main looper before the toast is read back.
        ShadowLooper.idleMainLooper();

        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        TextView description = toast.getView().findViewById(R.id.description);
        assertEquals("Coins added", description.getText().toString());
        // A success message has no title: the title view is GONE, not merely empty.
        assertEquals(View.GONE, toast.getView().findViewById(R.id.title).getVisibility());
    }
}
