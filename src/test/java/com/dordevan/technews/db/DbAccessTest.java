/*
 * Robolectric tests of DbAccess's saved-text store against the test application's context. One
 * test checks that inserts skip only exact duplicates and that isTagSaved matches exact,
 * case-sensitive text. The other shows removeTag matching without regard to case.
 */
package com.dordevan.technews.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DbAccessTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savesEachTextOnceAndMatchesExactly() {
        DbAccess.insertTag(context, "Apple");
        DbAccess.insertTag(context, "Apple");
        // Only the repeated exact "Apple" is skipped; "apple" differs in case and is kept, with
        // insertion order kept in getAllTags.
        DbAccess.insertTag(context, "apple");
        assertEquals(Arrays.asList("Apple", "apple"), DbAccess.getAllTags(context));
        assertTrue(DbAccess.isTagSaved(context, "apple"));
        assertFalse(DbAccess.isTagSaved(context, "APPLE"));
        // A prefix does not match, and neither does different case.
        assertFalse(DbAccess.isTagSaved(context, "Appl"));
    }

    @Test
    public void removeMatchesLikeIgnoringCase() {
        DbAccess.insertTag(context, "Apple");
        DbAccess.insertTag(context, "apple");
        DbAccess.insertTag(context, "Apps");
        // Both "Apple" and "apple" go, while "Apps", which differs beyond case, stays.
        DbAccess.removeTag(context, "APPLE");
        assertEquals(Arrays.asList("Apps"), DbAccess.getAllTags(context));
    }
}
