/*
 * These tests check Feeds' name lookup without any Android code. They confirm that every listed
 * name gets a type and URLs, that names differing only in case resolve to a feed or to a tag, and
 * that the reflective list gives site fields before topic fields.
 */
package com.dordevan.technews;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class FeedsTest {

    @Test
    public void everyListedNameIsClassifiedAndResolves() {
        List<String> names = Feeds.getAllTags();
        // The first 15 names are feeds and the remaining 26 are tags, so 15 + 26 = 41; the same
        // counts are the row counts of the feeds and tags pages.
        assertEquals(41, names.size());
        for (int i = 0; i < names.size(); i++) {
            assertEquals(names.get(i), i < 15 ? "FEED" : "TAG", Feeds.getTagOrFeed(names.get(i)));
            assertTrue(names.get(i), Feeds.getUrlsFromTag(names.get(i)).length > 0);
        }
    }

    @Test
    public void caseTellsSiteFeedsFromTopicTags() {
        assertEquals("FEED", Feeds.getTagOrFeed("Microsoft"));
        assertEquals("TAG", Feeds.getTagOrFeed("microsoft"));
        assertArrayEquals(Feeds.EN.TECH_MICROSOFT, Feeds.getUrlsFromTag("Microsoft"));
        assertArrayEquals(Feeds.EN.TAG.MICROSOFT, Feeds.getUrlsFromTag("microsoft"));
        // An unlisted name gets a null type and an article URL gets null URLs; this is how the
        // favorites page tells article links apart from names.
        assertNull(Feeds.getTagOrFeed("big data"));
        assertNull(Feeds.getUrlsFromTag("https://example.com/article"));
    }

    @Test
    public void reflectionListsSiteFieldsThenTopicFields() {
        List<String> names = Feeds.getAllTagsReflection();
        // getFields counts only public fields, so the list is expected to hold every public field
        // of EN followed by every public field of EN.TAG.
        int siteFields = Feeds.EN.class.getFields().length;
        assertEquals(siteFields + Feeds.EN.TAG.class.getFields().length, names.size());
        assertTrue(names.subList(0, siteFields).contains("TECH_MOST_RECENT"));
        assertTrue(names.subList(siteFields, names.size()).contains("BIG_DATA"));
    }
}
