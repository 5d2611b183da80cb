/*
 * This test drives the favorites page at index 3 inside the main activity. It writes a feed name,
 * a tag name and an article link straight to the database. It then checks the order of the rows,
 * what a click on each title opens, and that deleting a row updates both the list and the
 * database.
 */
package com.dordevan.technews.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.dordevan.technews.Feeds;
import com.dordevan.technews.MainFragment;
import com.dordevan.technews.R;
import com.dordevan.technews.Screen;
import com.dordevan.technews.StandInFeeds;
import com.dordevan.technews.WebviewActivity;
import com.dordevan.technews.activities.tags.TagActivity;
import com.dordevan.technews.db.DbAccess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActivityFavoritesFragmentTest {
    @Rule
    public final StandInFeeds feeds = new StandInFeeds();

    @Test
    public void listsWhatWasSavedOpensEachAndDeletes() {
        ActivityMainFragment activity = Robolectric.buildActivity(ActivityMainFragment.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // Moving to page 3 first makes the pager create that fragment and its view, which getView
        // relies on further down.
        pager.setCurrentItem(3, false);
        String article = "http://techcrunch.com/startups/battery-recycler-opens-second-plant";
        DbAccess.insertTag(activity, "TechCrunch");
        DbAccess.insertTag(activity, "Network");
        DbAccess.insertTag(activity, article);
        // The rows were inserted after the page was first shown, so leaving for page 4 and coming
        // back calls setMenuVisibility(true) on it, and that reads the database again; onResume
        // does not run for this.
        pager.setCurrentItem(4, false);
        pager.setCurrentItem(3, false);
        ListView list = ((MainFragment.ViewPagerAdapter) pager.getAdapter()).getItem(3).getView()
                .findViewById(R.id.listview);
        // Rows appear in the order they were inserted.
        assertEquals(Arrays.asList("TechCrunch", "Network", article), Screen.titles(list));

        String[][] links = {Feeds.EN.TECH_TECHCRUNCH, Feeds.EN.TAG.NETWORK};
        // The first two rows are names that Feeds knows, so tapping a title opens TagActivity with
        // the URL array Feeds holds for that name.
        for (int i = 0; i < 2; i++) {
            Screen.row(list, i).findViewById(R.id.title).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(TagActivity.class.getName(), started.getComponent().getClassName());
            assertArrayEquals(links[i], started.getStringArrayExtra("links"));
        }
        // The third row is a link that Feeds does not know, so it opens WebviewActivity with the
        // link itself as the "link" extra.
        Screen.row(list, 2).findViewById(R.id.title).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(article, web.getStringExtra("link"));

        // Clicking row 1's tag view deletes "Network"; the adapter and the database both drop it
        // and keep the remaining rows in order.
        Screen.row(list, 1).findViewById(R.id.tag).performClick();
        assertEquals(Arrays.asList("TechCrunch", article), Screen.titles(list));
        assertEquals(Arrays.asList("TechCrunch", article), DbAccess.getAllTags(activity));
    }
}
