/*
 * Wires an IxvaTixManager by hand: a PreferenceHolder on the app, plus an ItemRepository whose
 * ItemStore reaches the AppHost server through a RemoteClient-made MeasureApi. It then launches
 * twice with the same app id list. The server's recorded conversions must grow to 2 after the
 * first launch and to 3 after the second, all carrying one user id.
 */
package app.ixvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrevio.AppHost;

import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.builder.ReportMessageFactory;
import app.items.ItemRepository;
import app.items.ItemStore;
import app.items.MeasureApi;
import app.work.Scheduler;
import remote.RemoteClient;
import storage.PreferenceHolder;

/** Conversion tracking: the first launch reports APP_INSTALL and APP_OPEN to /ixvatix/, later launches APP_OPEN only. */
@RunWith(RobolectricTestRunner.class)
public class IxvaTixManagerTest {

    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void installIsReportedOnceAndEveryLaunchAsAnOpen() {
        IxvaTixManager manager = new IxvaTixManager();
        manager.setSAAKPreference(new PreferenceHolder(host.app));
        MeasureApi measureApi = new RemoteClient(host.server.url()).create(MeasureApi.class);
        manager.setSAAKClient(new ItemRepository(new ItemStore(host.app, measureApi), new ReportMessageFactory(),
                new Scheduler(), host.app));
        // A random id for each run; the same list is passed to both launches.
        List<String> appIds = List.of(UUID.randomUUID().toString());

        manager.onAppLaunch(appIds);
        // The reports leave asynchronously, so the looper is pumped until the count reaches 2,
        // giving up after 5 s.
        assertTrue(AppHost.idleUntil(() -> host.server.conversions().size() == 2, 5000));
        manager.onAppLaunch(appIds);
        assertTrue(AppHost.idleUntil(() -> host.server.conversions().size() == 3, 5000));

        List<String> reports = host.server.conversions();
        // Each report is three space-separated words ending in the user id. The id is taken from
        // the first report and must match in all three.
        String userId = reports.get(0).split(" ")[2];
        assertEquals(List.of("com.zenrevio APP_INSTALL " + userId, "com.zenrevio APP_OPEN " + userId,
                "com.zenrevio APP_OPEN " + userId), reports);
    }
}
