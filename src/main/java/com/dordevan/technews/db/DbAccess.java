package com.dordevan.technews.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the user's saved tags in one table. Each static helper opens its own instance by context.
 */
public class DbAccess extends SQLiteOpenHelper implements BaseColumns {

    // Database Version
    private static final int DB_VERSION = 4;

    // Database Name
    private static final String DB_NAME = "userfeeds.db";
    // feeds table name
    private static final String TABLE_NAME = "feeds";

    // feeds table column names
    private static final String COLUMN_ID = "feedid";
    private static final String COLUMN_TAG = "tag";

    /*Create table*/
    private static final String TEXT_TYPE = " TEXT";
    private static final String COMMA_SEP = ",";
	public static final String CREATE_TABLE_FEEDS = "CREATE TABLE "
	+ TABLE_NAME + " (" + _ID + " INTEGER PRIMARY KEY,"
	+ COLUMN_ID + TEXT_TYPE + COMMA_SEP + COLUMN_TAG
	+ TEXT_TYPE
	+ " )";

	public static final String DELETE_ENTRIES = "DROP TABLE IF EXISTS "
	+ TABLE_NAME;


    public DbAccess(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_FEEDS);
    }

    /**
     * Any bump of DB_VERSION drops the feeds table and recreates it empty, so every saved tag is
     * lost on upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
		db.execSQL(DELETE_ENTRIES);

        // Create tables again
        onCreate(db);
    }

    /**
     * ---------------------------------------------------------------------------------------------------------------------------------
     * CRUD tags
     * ---------------------------------------------------------------------------------------------------------------------------------
     */

    public static void insertTag(Context ctx, String tag) {

    	// The lookup is an exact, case-sensitive match, so the same text is stored only once but
    	// "Apple" and "apple" make two rows.
    	if (!isTagSaved(ctx, tag)) {
    		SQLiteDatabase db = new DbAccess(ctx).getWritableDatabase();
    		/* Create a new map of values, where column names are the keys */
    		ContentValues values = new ContentValues();
    		// Every row gets feedid "1" because both queries select only feedid = 1; rows with
    		// another value never show up.
    		values.put(COLUMN_ID, "1");
    		values.put(COLUMN_TAG, tag);
    		/* Insert the new row, returning the primary key value of the new row */
    		db.insert(TABLE_NAME, "null", values);
    		db.close();

    	}
    }

    public static boolean isTagSaved(Context ctx, String tag) {
        boolean exist = false;
    	SQLiteDatabase db = new DbAccess(ctx).getReadableDatabase();
    	/* Define a projection that specifies which columns from the database you will actually use for this query. */
    	String[] projection = { _ID, COLUMN_ID, COLUMN_TAG, };
    	String selection = "" + COLUMN_ID + " = 1";
    	try {
    		Cursor c = db.query(TABLE_NAME, projection, selection, null, null, null, null);
    		if (c.moveToFirst()) {
    			do {

    			// Index 2 is the tag column by the order of the projection array, so reordering
    			// the projection breaks this lookup.
    			if (c.getString(2).equals(tag)) {
    				exist = true;
    					break;
    			}

    			} while (c.moveToNext());

    		}
    		c.close();
    	} catch (Exception e) {

        }
    	db.close();
    	return exist;

    }

    public static void removeTag(Context ctx, String tag) {
    	SQLiteDatabase db = new DbAccess(ctx).getWritableDatabase();
    	// LIKE ignores ASCII case, so removing "android" also deletes "Android", and any % or _
    	// inside the tag acts as a wildcard.
    	String selection = COLUMN_TAG + " LIKE ?";
    	String[] selectionArgs = { tag };
    	db.delete(TABLE_NAME, selection, selectionArgs);
    	db.close();
    }

    public static List<String> getAllTags(Context ctx) {
    	SQLiteDatabase db = new DbAccess(ctx).getReadableDatabase();
    	/* Define a projection that specifies which columns from the database you will actually use for this query. */
    	String[] projection = { _ID, COLUMN_ID, COLUMN_TAG };
    	String selection = "" + COLUMN_ID + " = 1";
    	List<String> tags = new ArrayList<String>();
    	try {
    		Cursor c = db.query(TABLE_NAME, projection, selection, null, null, null, null);
    		if (c.moveToFirst()) {
    			do {

    				// Index 2 is the tag column, following the projection order.
    				tags.add(c.getString(2));
    			} while (c.moveToNext());

    		}
    		c.close();
    	} catch (Exception e) {

    	}
    	db.close();

        return tags;
    }


}
