/*
 * A single test walks the app in order: the launcher, each pager page, a tag screen and then a web
 * view. Each later screen is built from the intent the earlier screen started, which is read back
 * through Robolectric shadows. Between steps, Screen.waitFor lets background loads finish, and
 * settle gives images extra time before a screenshot. Along the way a feed is saved on the first
 * page and an article on the tag screen, so both end up in the database.
 */
package com.dordevan.technews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dordevan.technews.activities.tags.TagActivity;
import com.dordevan.technews.db.DbAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;

import feedserver.FeedServer;

/**
 * The app's start on this machine, with Robolectric as its host: `mvn test -Dtest=AppStart`.
 * Launches the manifest's launcher activity with feeds from the stand-in feed server, shows each
 * page in turn and a tag screen with its controls, prints what each shows and writes a
 * screenshot of each to target/start-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        FeedServer.start();
        // The launcher is read from the package manager, so the walk starts at whatever activity
        // the manifest names.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dordevan.technews");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // pager and its first pages exist once it returns.
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        System.out.println("Started " + launcher.getSimpleName() + " on page " + pager.getCurrentItem());

        MainFragment.ViewPagerAdapter adapter = (MainFragment.ViewPagerAdapter) pager.getAdapter();
        // These labels are used for the printout and the file names, and their order has to match
        // the adapter's five pages.
        String[] pages = {"feeds", "tags", "most-recent", "favorites", "settings"};
        for (int i = 0; i < pages.length; i++) {
            pager.setCurrentItem(i, false);
            // The settings page has no listview, so list is null there and the wait below ends at
            // once.
            final ListView list = adapter.getItem(i).getView().findViewById(R.id.listview);
            Screen.waitFor(() -> list == null || list.getCount() > 0);
            settle();
            screenshot(main, pages[i]);
            System.out.println("Page " + pages[i] + (list == null ? " shown" : ": " + Screen.titles(list)));
            if (i == 0) {
                // Saving the first feed here means the favorites page, reached at index 3 later in
                // this loop, has a row to show.
                Screen.row(list, 0).findViewById(R.id.save).performClick();
                System.out.println("Saved feed " + Screen.titles(list).get(0));
            }
        }

        pager.setCurrentItem(1, false);
        ListView tags = adapter.getItem(1).getView().findViewById(R.id.listview);
        // Robolectric records the started intent instead of launching it, so TagActivity is built
        // by hand from that intent.
        tags.performItemClick(Screen.row(tags, 0), 0, 0);
        Intent tagIntent = shadowOf(main).getNextStartedActivity();
        TagActivity tagActivity = Robolectric.buildActivity(TagActivity.class, tagIntent).setup().get();
        final ListView articles = tagActivity.findViewById(R.id.listview);
        Screen.waitFor(() -> articles.getCount() >= 10);
        settle();
        screenshot(tagActivity, "tag");
        System.out.println("Tag screen " + tagIntent.getStringExtra("tag") + ": " + Screen.titles(articles));

        // The scroll callbacks are called directly, as if the list had reached its last row and
        // stopped; the next wait expects this to add rows past ten.
        tagActivity.onScroll(articles, 0, articles.getCount(), articles.getCount());
        tagActivity.onScrollStateChanged(articles, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Screen.waitFor(() -> articles.getCount() > 10);
        System.out.println("Scrolled to the end: " + articles.getCount() + " articles");
        tagActivity.findViewById(R.id.refreshbtn).performClick();
        // After refresh the list is expected to hold exactly ten rows again.
        Screen.waitFor(() -> articles.getCount() == 10);
        settle();
        System.out.println("Refreshed: " + articles.getCount() + " articles");

        // getChildAt(0) is the row actually laid out on screen, so the clicks act on an attached
        // view rather than on one freshly built by Screen.row.
        View row = articles.getChildAt(0);
        row.findViewById(R.id.savefav).performClick();
        System.out.println("Saved: " + DbAccess.getAllTags(tagActivity));
        row.findViewById(R.id.sharebutton).performClick();
        System.out.println("Shared: " + shadowOf(tagActivity).getNextStartedActivity().getExtras());
        row.findViewById(R.id.fblinear).performClick();
        System.out.println("Facebook share shows: " + ShadowToast.getTextOfLatestToast());

        // Tapping an article starts WebviewActivity with its link, which is built by hand just
        // like the tag screen.
        articles.performItemClick(Screen.row(articles, 0), 0, 0);
        Intent web = shadowOf(tagActivity).getNextStartedActivity();
        Activity webview = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
        System.out.println("Web view loads " + shadowOf((android.webkit.WebView) webview.findViewById(R.id.webview)).getLastLoadedUrl());
        screenshot(webview, "webview");
    }

    /**
     * Half a second for Picasso to set the images of the rows on screen.
     */
    private static void settle() throws InterruptedException {
        // The deadline is wall-clock time; meanwhile waitFor idles the main looper for 100 ms
        // after each 20 ms sleep, so about 25 rounds run and the fake clock moves about 2.5 s.
        final long end = System.currentTimeMillis() + 500;
        Screen.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Drawing the decor view at its laid-out size gives real pixels because of the NATIVE
        // graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot target/start-" + name + ".png");
    }
}
