/*
 * Robolectric tests of XMLFeedParser fetching feeds through the feeds rule, with the listener set
 * in setUp collecting each handed-out title. startFetchArticles hands out ten articles at once and
 * stores the whole parsed feed in AppCache, while getNextTen hands out the rest. getMostRecent
 * returns the newest articles sorted without calling the listener. Missing and malformed feeds are
 * checked for empty results and for thrown parse errors.
 */
package com.dordevan.technews.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dordevan.technews.AppCache;
import com.dordevan.technews.Feeds;
import com.dordevan.technews.StandInFeeds;
import com.dordevan.technews.model.ArticleModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XMLFeedParserTest {
    private static final String NETWORKING = Feeds.EN.TAG.NETWORK[0];
    /**
     * Entry 2 of the tag's URL list is treated in these tests as a feed that yields nothing.
     */
    private static final String MISSING = Feeds.EN.TAG.NETWORK[2];

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final StandInFeeds feeds = new StandInFeeds();
    private final XMLFeedParser parser = new XMLFeedParser();
    private final List<String> handedOut = new ArrayList<>();

    @Before
    public void setUp() {
        parser.setListener(articleModel -> handedOut.add(articleModel.getTitle()));
    }

    @Test
    public void handsOutTenThenPagesTheRestAndDropsRepeats() throws Exception {
        parser.startFetchArticles(NETWORKING);
        // The fetch finishes before the call returns: ten titles are handed out, while the cache
        // holds all 12 parsed articles.
        assertEquals(10, handedOut.size());
        assertEquals(handedOut.get(0), parser.getArticleModels().get(0).getTitle());
        assertEquals(12, ((List<?>) ((AppCache) AppCache.getInstance()).get(NETWORKING)).size());

        ArticleModel repeat = new ArticleModel();
        repeat.setTitle(handedOut.get(3));
        // Count: ten handed out, the repeated title adds none, the second fetch re-hands none, and
        // getNextTen hands out the last two, 10 + 0 + 0 + 2 = 12, matched by the parser's own
        // list.
        parser.fireFeedEvent(repeat);
        parser.startFetchArticles(NETWORKING);
        parser.getNextTen();
        assertEquals(12, handedOut.size());
        assertEquals(12, parser.getArticleModels().size());

        parser.clearArticles();
        // Clearing leaves the list null rather than empty.
        assertNull(parser.getArticleModels());
    }

    @Test
    public void stopEndsTheFetchInProgressOnly() throws Exception {
        parser.setListener(articleModel -> {
            handedOut.add(articleModel.getTitle());
            if (handedOut.size() == 1) {
                // stop() called from inside the listener ends the current fetch after one article,
                // but the next fetch still runs: 1 + 6 = 7 titles.
                parser.stop();
            }
        });
        parser.startFetchArticles(NETWORKING);
        assertEquals(1, handedOut.size());
        parser.startFetchArticles(Feeds.EN.TAG.NETWORK[1]);
        assertEquals(7, handedOut.size());
    }

    @Test
    public void mostRecentIsTheNewestTenNewestFirst() throws Exception {
        List<ArticleModel> recent = parser.getMostRecent("http://www.infoworld.com/index.rss");
        assertEquals(10, recent.size());
        assertEquals("Postgres extension speeds up vector search", recent.get(0).getTitle());
        for (int i = 1; i < recent.size(); i++) {
            // after() is strict, so no two of the ten share a date.
            assertTrue(recent.get(i - 1).getDatereal().after(recent.get(i).getDatereal()));
        }
        assertTrue(handedOut.isEmpty());
    }

    @Test
    public void missingFeedGivesNothingAndIsNotCached() throws Exception {
        parser.startFetchArticles(MISSING);
        assertNull(parser.getArticleModels());
        assertNull(((AppCache) AppCache.getInstance()).get(MISSING));
        // A missing feed gives an empty list, not null or an exception.
        assertTrue(parser.getMostRecent(MISSING).isEmpty());
    }

    @Test
    public void malformedFeedThrowsAndUndatedItemsSortLast() throws Exception {
        File dir = folder.getRoot();
        // File names follow FeedServer's mapping: the scheme is dropped and the slash becomes an
        // underscore, so the broken URL below reads this file.
        Files.write(new File(dir, "example.com_broken").toPath(), "<rss><channel><item><title>Cut".getBytes());
        // The dated items use different zones and must still sort newest first, with the undated
        // item after both.
        Files.write(new File(dir, "example.com_undated").toPath(), ("<rss><channel><item><title>Undated</title></item>"
                + "<item><title>Older</title><pubDate>01 Dec 2026 10:00:00 +0100</pubDate></item>"
                + "<item><title>Newer</title><pubDate>02 Dec 2026 10:00:00 GMT</pubDate></item>"
                + "</channel></rss>").getBytes());
        feeds.serve(dir);
        List<String> titles = new ArrayList<>();
        for (ArticleModel model : parser.getMostRecent("http://example.com/undated")) {
            titles.add(model.getTitle());
        }
        assertEquals(Arrays.asList("Newer", "Older", "Undated"), titles);
        try {
            parser.getMostRecent("http://example.com/broken");
            // getMostRecent must throw on the cut-off XML; returning at all fails the test.
            fail();
        } catch (XmlPullParserException expected) {
        }
    }
}
