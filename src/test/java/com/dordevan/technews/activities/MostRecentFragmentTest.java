/*
 * These tests cover the most-recent page at index 2. The first checks that it merges the newest
 * articles of each feed in feed order, opens an article in the web view, and empties after a
 * refresh that fails. The second checks that showing the page again starts a new load while an
 * earlier one never answers.
 */
package com.dordevan.technews.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.dordevan.technews.MainFragment;
import com.dordevan.technews.R;
import com.dordevan.technews.Screen;
import com.dordevan.technews.StandInFeeds;
import com.dordevan.technews.WebviewActivity;
import com.dordevan.technews.model.ArticleModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MostRecentFragmentTest {
    @Rule
    public final StandInFeeds feeds = new StandInFeeds();

    @Test
    public void mergesNewestOfEachFeedInUrlOrderAndRefreshes() throws Exception {
        ActivityMainFragment activity = Robolectric.buildActivity(ActivityMainFragment.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(2, false);
        View page = ((MainFragment.ViewPagerAdapter) pager.getAdapter()).getItem(2).getView();
        final ListView list = page.findViewById(R.id.listview);
        // getMostRecent gives at most ten articles per feed; the titles expected at 0 and 10 are
        // the newest articles of one feed and then the next.
        assertTrue(Screen.waitFor(() -> list.getCount() == 20));
        List<String> titles = Screen.titles(list);
        assertEquals("Robotics start-up raises seed round for warehouse arms", titles.get(0));
        assertEquals("Postgres extension speeds up vector search", titles.get(10));

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(((ArticleModel) list.getItemAtPosition(0)).getLink(), web.getStringExtra("link"));

        // With the server stopped the downloads fail, and the refreshed list is expected to end up
        // empty rather than keep its old rows.
        feeds.stop();
        page.findViewById(R.id.refresh).performClick();
        assertTrue(Screen.waitFor(() -> list.getCount() == 0));
    }

    @Test
    public void pageShownAgainFetchesWhileAnEarlierFetchHangs() throws Exception {
        // The port is picked by the system (0) on loopback, with a backlog of 50; the socket
        // accepts connections but never writes a reply.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // The test relies on pointing the proxy port at the silent socket, before the activity
            // exists, to make the first fetch hang.
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            ActivityMainFragment activity = Robolectric.buildActivity(ActivityMainFragment.class).setup().get();
            // The server is restarted only after the activity is built, so only a later load can
            // reach it.
            feeds.serve(new File("stubs/feeds"));
            ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
            // Leaving for page 4 and coming back shows page 2 again; since the first fetch never
            // returns, the 20 rows can only come from the new fetch this starts.
            pager.setCurrentItem(4, false);
            pager.setCurrentItem(2, false);
            View page = ((MainFragment.ViewPagerAdapter) pager.getAdapter()).getItem(2).getView();
            final ListView list = page.findViewById(R.id.listview);
            assertTrue(Screen.waitFor(() -> list.getCount() == 20));
        }
    }
}
