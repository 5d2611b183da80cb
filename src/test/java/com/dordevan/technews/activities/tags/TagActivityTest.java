/*
 * Robolectric tests that open TagActivity for one tag with an intent carrying that tag's feed
 * URLs, then drive it through real clicks and scroll callbacks. Most tests start with open, and
 * those that read rows first wait in loaded until the list's first page of ten rows has filled.
 * The feeds rule supplies the feed responses for each test; one test stops it to prove cached
 * feeds are replayed, then serves the stubs/feeds directory again before refreshing. The tests
 * check paging, recreation, caching, saving the tag, row actions and app-event logging.
 */
package com.dordevan.technews.activities.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordevan.technews.AppCache;
import com.dordevan.technews.Feeds;
import com.dordevan.technews.R;
import com.dordevan.technews.Screen;
import com.dordevan.technews.StandInFeeds;
import com.dordevan.technews.WebviewActivity;
import com.dordevan.technews.db.DbAccess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TagActivityTest {
    /**
     * ARGB pixel value expected at (10, 10) of a saved icon's bitmap, as compared by shows.
     */
    private static final int SAVED = 0xFFFFA000;

    @Rule
    public final StandInFeeds feeds = new StandInFeeds();

    /**
     * setup() runs the activity through create, start and resume, so the first fetch begins before
     * the controller is returned.
     */
    private static ActivityController<TagActivity> open(String tag) {
        Intent intent = new Intent().putExtra("links", Feeds.getUrlsFromTag(tag)).putExtra("tag", tag);
        return Robolectric.buildActivity(TagActivity.class, intent).setup();
    }

    private static ListView loaded(TagActivity activity) throws Exception {
        final ListView list = activity.findViewById(R.id.listview);
        // The assertion requires waitFor to report that the list reached exactly ten rows, the
        // size of the first page.
        assertTrue(Screen.waitFor(() -> list.getCount() == 10));
        return list;
    }

    private static boolean shows(ImageView image, int color) {
        Drawable drawable = image.getDrawable();
        // instanceof is false for a null drawable, so an image with nothing loaded yet makes this
        // return false rather than throw, which lets waitFor keep polling.
        return drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap().getPixel(10, 10) == color;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsArticlesOfEveryUrlAndPagesOnAtTheEnd() throws Exception {
        TagActivity activity = open("Network").get();
        final ListView list = loaded(activity);
        View row = list.getChildAt(0);
        assertEquals("Wi-Fi 7 routers tested in a crowded flat", text(row, R.id.title));
        // The description is cut to 240 characters and the 12-character suffix makes 252.
        assertEquals(252, text(row, R.id.desc).length());
        assertTrue(text(row, R.id.desc).endsWith("...Read more"));
        assertEquals("16 Dec 2026 20:00:00 GMT", text(row, R.id.date));
        final ImageView image = row.findViewById(R.id.image);
        // Images load after the row is drawn, so the test polls for the drawable instead of
        // reading it at once.
        assertTrue(Screen.waitFor(() -> image.getDrawable() != null));
        assertEquals(View.VISIBLE, image.getVisibility());

        // Arguments are first visible 0, visible count 10, total 10; first plus visible equals
        // total, which marks the end of the list, and the idle state that follows asks for the
        // next page, taking the list from 10 to 18 rows.
        activity.onScroll(list, 0, 10, 10);
        activity.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(18, list.getCount());
        View last = Screen.row(list, 17);
        assertEquals("Network automation skills in short supply", text(last, R.id.title));
        // The last article has no image, so its image view is hidden rather than left empty.
        assertEquals(View.GONE, last.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void recreatedScreenStillPagesOn() throws Exception {
        ActivityController<TagActivity> controller = open("Network");
        loaded(controller.get());
        // recreate() destroys and rebuilds the activity as a configuration change would; the new
        // instance must load its first page and page on just like the original.
        TagActivity activity = controller.recreate().get();
        ListView list = loaded(activity);
        activity.onScroll(list, 0, 10, 10);
        activity.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(18, list.getCount());
    }

    @Test
    public void cachedFeedsReplayWithoutFetchAndRefreshFetchesAgain() throws Exception {
        // Opening once fills AppCache with each fetched feed under its URL.
        loaded(open("Network").get());
        final AppCache cache = AppCache.getInstance();
        final Object cached = cache.get(Feeds.EN.TAG.NETWORK[0]);
        // With the feeds stopped, the second open can only fill its ten rows from the cache, and
        // assertSame proves the cached object was not replaced.
        feeds.stop();
        TagActivity activity = open("Network").get();
        loaded(activity);
        assertSame(cached, cache.get(Feeds.EN.TAG.NETWORK[0]));
        // The cache's reported size must exceed its count of entries, so entries are not weighed
        // as one unit each.
        assertTrue(cache.getCache().size() > cache.getCache().snapshot().size());

        feeds.serve(new File("stubs/feeds"));
        // The refresh button fetches again; once the entry is present it must be a new object, and
        // the list must fill to ten rows again.
        activity.findViewById(R.id.refreshbtn).performClick();
        assertTrue(Screen.waitFor(() -> cache.get(Feeds.EN.TAG.NETWORK[0]) != null));
        assertNotSame(cached, cache.get(Feeds.EN.TAG.NETWORK[0]));
        loaded(activity);
    }

    @Test
    public void saveTagShowsSavedIconAndBackFinishes() throws Exception {
        TagActivity activity = open("Network").get();
        // The icon's parent is the clickable area; the tag is in the database right after the
        // click, while the icon changes only later, hence the wait.
        final ImageView icon = activity.findViewById(R.id.tagicon);
        ((View) icon.getParent()).performClick();
        // The back control is the first child of the icon's grandparent; clicking it finishes the
        // activity.
        assertTrue(DbAccess.isTagSaved(activity, "Network"));
        assertTrue(Screen.waitFor(() -> shows(icon, SAVED)));
        ((ViewGroup) icon.getParent().getParent()).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowOpensSavesAndSharesItsLink() throws Exception {
        TagActivity activity = open("Network").get();
        ListView list = loaded(activity);
        String link = "http://www.techradar.com/news/networking/wi-fi-7-routers-tested-in-a-crowded-flat";
        View row = list.getChildAt(0);

        // Position and id are both 0; the click starts WebviewActivity, which is then built from
        // that intent to check the URL it loads.
        list.performItemClick(row, 0, 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        WebviewActivity webview = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
        assertEquals(link, shadowOf((WebView) webview.findViewById(R.id.webview)).getLastLoadedUrl());

        row.findViewById(R.id.savefav).performClick();
        row.findViewById(R.id.savefav).performClick();
        // After two clicks the row's link is stored once, in the same store that holds saved tags.
        assertEquals(Arrays.asList(link), DbAccess.getAllTags(activity));
        final ImageView favorite = row.findViewById(R.id.favoriteimg);
        assertTrue(Screen.waitFor(() -> shows(favorite, SAVED)));

        row.findViewById(R.id.sharebutton).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.fblinear).performClick();
        // ShareDialog.show reports the link in a toast, so the latest toast text must contain it.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(link));
    }

    @Test
    public void logsAppEventsOnResumeAndPause() {
        ActivityController<TagActivity> controller = open("Network");
        // AppEventsLogger writes one log line per call, so index 0 comes from resume during setup
        // and index 1 from the pause.
        assertEquals("activateApp TagActivity", ShadowLog.getLogsForTag("AppEventsLogger").get(0).msg);
        controller.pause();
        assertEquals("deactivateApp TagActivity", ShadowLog.getLogsForTag("AppEventsLogger").get(1).msg);
    }
}
