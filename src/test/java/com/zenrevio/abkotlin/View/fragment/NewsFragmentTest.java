/*
 * Robolectric tests open HomeActivity, switch to the tab at index 3 of its navigation bar, and
 * check NewsFragment's category tabs and the DynamicNewsFragment article lists inside them. news,
 * newsTabs and articles search the activity's fragment manager on every call and return null until
 * the matching fragment has a view, so tests poll them through AppHost.idleUntil. Native ad
 * loaders for news rows are picked from MaxNativeAdLoader.getCreated by ad unit id, starting after
 * a count taken before the activity opens, which leaves out loaders from earlier tests.
 */
package com.zenrevio.abkotlin.View.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.material.tabs.TabLayout;
import com.zenrevio.AnalyticalApplicationClass;
import com.zenrevio.AppHost;
import com.zenrevio.R;
import com.zenrevio.abkotlin.View.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The News tab of the home screen: categories as tabs, each listing its articles page by page
 * from the stand-in server; an article opens its link.
 */
@RunWith(RobolectricTestRunner.class)
// a short screen, so that the first page of articles overflows the list and it scrolls
@Config(application = AnalyticalApplicationClass.class, qualifiers = "w320dp-h320dp")
public class NewsFragmentTest {

    private AppHost host;

    @Before
    public void signIn() throws Exception {
        host = new AppHost();
        host.server.seedSampleData();
        host.signIn("9812345602", "Ravi", 50);
    }

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void newsTabListsCategoriesAndPagesArticles() {
        int before = MaxNativeAdLoader.getCreated().size();
        HomeActivity home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        TabLayout tabs = home.findViewById(R.id.tabLayoutNavigationBar);
        // The navigation bar must hold four tabs before the one at index 3 is selected.
        assertTrue(AppHost.idleUntil(() -> tabs.getTabCount() == 4, 15000));
        tabs.getTabAt(3).select();

        // The sample data has two categories, India then Sports.
        assertTrue(AppHost.idleUntil(() -> newsTabs(home) != null && newsTabs(home).getTabCount() == 2, 15000));
        assertEquals("India", newsTabs(home).getTabAt(0).getText().toString());
        assertEquals("Sports", newsTabs(home).getTabAt(1).getText().toString());
        // The first page holds ten articles.
        assertTrue(AppHost.idleUntil(() -> articles(home, 0) != null && articles(home, 0).getAdapter().getItemCount() == 10, 15000));

        RecyclerView india = articles(home, 0);
        assertTrue(AppHost.shows(() -> india.getChildCount() > 0));
        // A scroll far past the content reaches the end of the list, which requests the next page;
        // the count goes from 10 to 12.
        india.scrollBy(0, 100000);
        assertTrue(AppHost.idleUntil(() -> AppHost.frame() && india.getAdapter().getItemCount() == 12, 15000));
        // The server's request log, used as the failure message, must include the trending news
        // request.
        assertTrue(host.server.requests().toString(), host.server.requests().stream()
                .anyMatch(r -> r.equals("GET /api/v1/home/trending_news")));
        // the next page rebinds the rows shown: an ad row asking again destroys its earlier loader
        List<MaxNativeAdLoader> adLoaders = newsAdLoaders(before);
        // At least one news loader was destroyed, but the newest one was not.
        assertTrue(adLoaders.stream().anyMatch(MaxNativeAdLoader::isDestroyed));
        assertFalse(adLoaders.get(adLoaders.size() - 1).isDestroyed());

        // Scrolls back to the top so that the first article's view holder exists.
        india.scrollToPosition(0);
        assertTrue(AppHost.shows(() -> india.findViewHolderForAdapterPosition(0) != null));
        View first = india.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("India story 1", ((TextView) first.findViewById(R.id.textNewsDesc)).getText().toString());
        first.findViewById(R.id.newsTileLayout).performClick();
        Intent opened = host.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // An article opens its link as a plain ACTION_VIEW on the article URL.
        assertEquals("https://news.example/india/1", opened.getDataString());
    }

    @Test
    // a tall screen, so that the 4th and the 8th article, each with an ad, are shown at once
    @Config(qualifiers = "w320dp-h2400dp")
    public void secondAdRowLeavesTheFirstRowsAdShown() {
        int before = MaxNativeAdLoader.getCreated().size();
        HomeActivity home = (HomeActivity) host.open(new Intent(host.app, HomeActivity.class));
        TabLayout tabs = home.findViewById(R.id.tabLayoutNavigationBar);
        assertTrue(AppHost.idleUntil(() -> tabs.getTabCount() == 4, 15000));
        tabs.getTabAt(3).select();
        assertTrue(AppHost.idleUntil(() -> articles(home, 0) != null && articles(home, 0).getAdapter().getItemCount() == 10, 15000));
        RecyclerView india = articles(home, 0);
        // Waits until position 7 is bound; on this tall screen position 3 is bound too.
        assertTrue(AppHost.shows(() -> india.findViewHolderForAdapterPosition(7) != null));

        List<MaxNativeAdLoader> adLoaders = newsAdLoaders(before);
        // Exactly two news ad loaders, one for each ad row.
        assertEquals(2, adLoaders.size());
        adLoaders.get(0).finishLoad(true);
        adLoaders.get(1).finishLoad(true);
        // After both loads finish, rows 3 and 7 each hold one ad view in a visible tile.
        for (int row : new int[]{3, 7}) {
            ViewGroup tile = india.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.adsTileInNews);
            assertEquals(View.VISIBLE, tile.getVisibility());
            assertEquals(1, tile.getChildCount());
        }
        assertTrue(adLoaders.get(0).getDestroyed().isEmpty());
        assertTrue(adLoaders.get(1).getDestroyed().isEmpty());
    }

    /** The news rows' ad loaders among those created after the first {@code before}. */
    private static List<MaxNativeAdLoader> newsAdLoaders(int before) {
        List<MaxNativeAdLoader> adLoaders = new ArrayList<>();
        // Only loaders created after the first before are scanned, and those with the news ad unit
        // id are kept in creation order.
        for (MaxNativeAdLoader loader : MaxNativeAdLoader.getCreated().subList(before, MaxNativeAdLoader.getCreated().size())) {
            if (loader.getAdUnitId().equals("YOUR_NEWS_NATIVE_AD_UNIT_ID")) {
                adLoaders.add(loader);
            }
        }
        return adLoaders;
    }

    private static NewsFragment news(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFragment && fragment.getView() != null) {
                return (NewsFragment) fragment;
            }
        }
        return null;
    }

    private static TabLayout newsTabs(HomeActivity home) {
        NewsFragment news = news(home);
        // Null while no NewsFragment has a view.
        return news == null ? null : news.getView().findViewById(R.id.tabLayoutNews);
    }

    /** The article list of the news tab at this position, once its page is made. */
    private static RecyclerView articles(HomeActivity home, int position) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DynamicNewsFragment && fragment.getView() != null
                    && fragment.requireArguments().getInt("position") == position) {
                return fragment.getView().findViewById(R.id.recyclerNewsArticles);
            }
        }
        return null;
    }
}
