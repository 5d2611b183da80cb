/*
 * These tests cover the main activity's five pages, with feeds served by StandInFeeds: the page
 * order and starting page, feed rows that open and save, and tag rows whose icons Picasso loads. A
 * fresh activity is built before each test. page(position) moves the pager there first, so the
 * fragment's view exists before it is read.
 */
package com.dordevan.technews.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordevan.technews.Feeds;
import com.dordevan.technews.MainFragment;
import com.dordevan.technews.R;
import com.dordevan.technews.Screen;
import com.dordevan.technews.StandInFeeds;
import com.dordevan.technews.activities.tags.TagActivity;
import com.dordevan.technews.db.DbAccess;
import com.nihaskalam.progressbuttonlibrary.CircularProgressButton;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainFragmentTest {
    @Rule
    public final StandInFeeds feeds = new StandInFeeds();
    private ActivityMainFragment activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ActivityMainFragment.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.viewpager);
    }

    private View page(int position) {
        // Switching without smooth scrolling creates that page's fragment and view at once, so the
        // getView below is not null.
        pager.setCurrentItem(position, false);
        return ((MainFragment.ViewPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void opensOnTagsWithFivePagesInOrder() {
        MainFragment.ViewPagerAdapter adapter = (MainFragment.ViewPagerAdapter) pager.getAdapter();
        Class<?>[] pages = {ActivityFeedsFragment.class, ActivityTagsFragment.class, MostRecentFragment.class,
                ActivityFavoritesFragment.class, ActivitySettingsFragment.class};
        assertEquals(pages.length, adapter.getCount());
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], adapter.getItem(i).getClass());
        }
        // The pager starts on index 1, the tags page, not on the first page.
        assertEquals(1, pager.getCurrentItem());
        // The settings page's root view is itself a TextView.
        assertEquals("Settings", ((TextView) page(4)).getText().toString());
    }

    @Test
    public void feedTitleOpensItsTagScreen() {
        ListView list = page(0).findViewById(R.id.listview);
        // 15 is the number of site feeds, the first 15 names that FeedsTest checks.
        assertEquals(15, list.getCount());
        // It is a click on the title view, not on the whole row, that starts the tag screen.
        Screen.row(list, 0).findViewById(R.id.title).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TagActivity.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(Feeds.EN.TECH_TECHCRUNCH, started.getStringArrayExtra("links"));
        assertEquals("TechCrunch", started.getStringExtra("tag"));
    }

    @Test
    public void feedSaveStoresTitleAndStaysComplete() {
        ListView list = page(0).findViewById(R.id.listview);
        CircularProgressButton save = Screen.row(list, 1).findViewById(R.id.save);
        assertEquals(0, save.getProgress());
        save.performClick();
        // A second click on a saved feed neither unsaves it nor stores it twice: progress stays
        // 100 and the database holds one entry.
        save.performClick();
        assertEquals(100, save.getProgress());
        assertEquals(1, DbAccess.getAllTags(activity).size());
        assertTrue(DbAccess.isTagSaved(activity, "Techradar"));
        // A newly built row for the same feed also shows 100, so the button's state comes from the
        // database and not from the old view.
        assertEquals(100, ((CircularProgressButton) Screen.row(list, 1).findViewById(R.id.save)).getProgress());
    }

    @Test
    public void tagsListWithIconsAndOpenTagScreen() throws Exception {
        final ListView list = page(1).findViewById(R.id.listview);
        // 26 tag rows, which is the 41 listed names less the 15 feeds.
        assertEquals(26, list.getCount());
        assertTrue(Screen.waitFor(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.image)).getDrawable() != null));
        // A recycled row keeps its new tag's icon, here from Picasso's memory cache: the load its
        // earlier tag started never lands.
        final ImageView fresh = Screen.row(list, 0).findViewById(R.id.image);
        assertTrue(Screen.waitFor(() -> fresh.getDrawable() != null));
        // Binding position 0 into the view built for position 25 copies how a ListView reuses
        // rows; the icon has to end up as tag 0's icon.
        ImageView icon = list.getAdapter().getView(0, Screen.row(list, 25), list).findViewById(R.id.image);
        Drawable network = icon.getDrawable();
        // Waits one second of wall time so that any image load started for row 25 would have
        // arrived; the icon must still be the very same Drawable object.
        final long end = System.currentTimeMillis() + 1000;
        Screen.waitFor(() -> System.currentTimeMillis() > end);
        assertSame(network, icon.getDrawable());
        // Position 0 is the "Network" tag, so the intent carries Feeds.EN.TAG.NETWORK as its URLs.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TagActivity.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(Feeds.EN.TAG.NETWORK, started.getStringArrayExtra("links"));
        assertEquals("Network", started.getStringExtra("tag"));
    }
}
