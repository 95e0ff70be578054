/*
 * Writes transfer entries under "wallet_live" in Firebase Realtime Database and checks that the
 * purse's live tab lists them newest first. Each row shows a name, an amount and initials, and
 * entries written while the tab is open also appear. setUp clears the node so every test starts
 * empty. The rows helper skips rows whose itemLayout is hidden, which leaves out the loading row
 * that the adapter still counts.
 */
package com.zenrevio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.PurseActivity;
import com.zenrevio.PurseActivityTest;
import com.zenrevio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The purse's live tab: the transfers the backend posts under "wallet_live", newest first, as they come. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticalApplicationClass.class)
public class WalletLiveTransactionsFragmentTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        host.signIn("9812345679", "Ira", 100);
        // Setting null deletes the node, so entries left by an earlier test don't show.
        FirebaseDatabase.getInstance().getReference("wallet_live").setValue(null);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void liveTabFollowsTheFeed() {
        // as the backend posts each transfer
        FirebaseDatabase.getInstance().getReference("wallet_live/t1").setValue(Map.of("name", "Asha Kumar", "amount", 20));
        // t2 is written after t1 and is expected first in the list.
        FirebaseDatabase.getInstance().getReference("wallet_live/t2").setValue(Map.of("name", "Ravi", "amount", 50));
        PurseActivity purse = PurseActivityTest.open(new Intent(host.app, PurseActivity.class));
        // The click switches the purse to its live tab.
        purse.findViewById(R.id.relativeLayoutLiveTransactions).performClick();
        RecyclerView live = purse.findViewById(R.id.recyclerViewLive);
        assertTrue(AppHost.idleUntil(() -> rows(live).size() == 2, 5000));
        // The initials are the first letter of each word: "Ravi" gives R, and "Asha Kumar" gives
        // AK.
        assertEquals(List.of("Ravi 50 R", "Asha Kumar 20 AK"), rows(live));

        // This entry is written after the tab is open, so it must arrive through the live
        // listener.
        FirebaseDatabase.getInstance().getReference("wallet_live/t3").setValue(Map.of("name", "Meena Rao", "amount", 10));
        // the loading row stays first
        assertTrue(AppHost.idleUntil(() -> live.getAdapter().getItemCount() == 4, 5000));
        assertTrue(AppHost.idleUntil(() -> rows(live).get(0).equals("Meena Rao 10 MR"), 5000));
    }

    @Test
    public void initialsOfDoubleSpacedAndEmptyNames() {
        FirebaseDatabase.getInstance().getReference("wallet_live/t1").setValue(Map.of("name", "Asha  Kumar", "amount", 20));
        FirebaseDatabase.getInstance().getReference("wallet_live/t2").setValue(Map.of("name", "", "amount", 5));
        PurseActivity purse = PurseActivityTest.open(new Intent(host.app, PurseActivity.class));
        purse.findViewById(R.id.relativeLayoutLiveTransactions).performClick();
        RecyclerView live = purse.findViewById(R.id.recyclerViewLive);
        assertTrue(AppHost.idleUntil(() -> rows(live).size() == 2, 5000));
        // An empty name gives empty name and initials, so the row reads " 5 "; the double space in
        // "Asha  Kumar" still yields AK.
        assertEquals(List.of(" 5 ", "Asha  Kumar 20 AK"), rows(live));
    }

    /** Each shown transaction row as "name amount initials"; the loading row is left out. */
    private static List<String> rows(RecyclerView live) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < live.getChildCount(); i++) {
            View row = live.getChildAt(i);
            if (row.findViewById(R.id.itemLayout).getVisibility() == View.VISIBLE) {
                // The three texts are joined with single spaces, so empty fields leave bare
                // separators.
                rows.add(text(row, R.id.txtName) + " " + text(row, R.id.txtAmount) + " " + text(row, R.id.txtInitials));
            }
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
