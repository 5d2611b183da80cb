/*
 * Shows the articles for one tag, whose feed URLs and tag name come from the launching Intent
 * extras "links" and "tag". An XMLFeedParser is shared between this activity and ArticleLoader:
 * its listener adds each article to the adapter as it arrives, and the loader's finished result
 * replaces the adapter's contents. Refresh discards the parser, the cached feeds and the adapter,
 * then restarts loader 1 so a new loader picks up the new parser. Scrolling to the bottom while
 * idle asks the parser for more articles, and a tapped row opens its link in WebviewActivity.
 */
package com.dordevan.technews.activities.tags;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.appevents.AppEventsLogger;
import com.nihaskalam.progressbuttonlibrary.CircularProgressButton;
import com.dordevan.technews.AppCache;
import com.dordevan.technews.R;
import com.dordevan.technews.WebviewActivity;
import com.dordevan.technews.db.DbAccess;
import com.dordevan.technews.model.ArticleModel;
import com.dordevan.technews.model.TagModel;
import com.dordevan.technews.utils.XMLFeedParser;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TagActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<List<ArticleModel>>, AbsListView.OnScrollListener {
    private String[] urls;
    private XMLFeedParser xmlFeedParser;
    private ArticleAdapter adapter;
    private String tag;
    private CircularProgressButton circularProgressButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tag_news);
        Intent intent = getIntent();
        urls = (String[]) intent.getSerializableExtra("links");
        tag = intent.getStringExtra("tag");
        // Indeterminate mode is set before any refresh calls showProgress.
        circularProgressButton = (CircularProgressButton) findViewById(R.id.refreshbtn);
        circularProgressButton.setIndeterminateProgressMode(true);
        xmlFeedParser = new XMLFeedParser();
        xmlFeedParser.setListener(new OnFeedListener());
        final ListView articles = (ListView) findViewById(R.id.listview);
        articles.setOnScrollListener(this);
        adapter = new ArticleAdapter(TagActivity.this);
        articles.setAdapter(adapter);
        articles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ArticleModel articleModel = (ArticleModel) adapterView.getItemAtPosition(i);
                Intent intent = new Intent(TagActivity.this,WebviewActivity.class);
                intent.putExtra("link",articleModel.getLink());
                startActivity(intent);
            }
        });
        // Loader id 1 is shared with refresh. restartLoader replaces a loader kept from before a
        // recreation, whose parser is not this one; forceLoad starts the load.
        getLoaderManager().restartLoader(1, null, this).forceLoad();
        // Only the saved state is drawn; otherwise the layout's own tag icon stays.
        if(DbAccess.isTagSaved(getApplicationContext(),tag)){
            ImageView tagicon = (ImageView)findViewById(R.id.tagicon);
            Picasso.with(getApplicationContext()).load(Uri.parse(TagModel.PACKAGE_NAME_RESOURCE + R.drawable.ic_favorite_on))
                    .into(tagicon);
        }
    }

    /**
     * The listener is removed before finishing so parser events arriving later are not added to
     * this activity's adapter.
     */
    public void goback(View view) {
        xmlFeedParser.removeListener();
        finish();
    }

    public void savetag(View v){
        // A null tag, when the Intent had no "tag" extra, makes this a no-op; an already saved tag
        // is not inserted twice.
        if (tag != null){
            if (!DbAccess.isTagSaved(getApplicationContext(),tag)){
                DbAccess.insertTag(getApplicationContext(),tag);
                ImageView tagicon = (ImageView)findViewById(R.id.tagicon);
                Picasso.with(getApplicationContext()).load(Uri.parse(TagModel.PACKAGE_NAME_RESOURCE + R.drawable.ic_favorite_on))
                        .into(tagicon);
            }
        }
    }

    public void refresh(View v) {
        circularProgressButton = (CircularProgressButton) findViewById(R.id.refreshbtn);
        circularProgressButton.setIndeterminateProgressMode(true);
        circularProgressButton.showProgress();
        // The old parser is stopped, emptied and detached first, so events it still sends cannot
        // land in the new adapter.
        xmlFeedParser.stop();
        xmlFeedParser.clearArticles();
        xmlFeedParser.removeListener();
        AppCache cache = AppCache.getInstance();
        // Removing each URL from AppCache makes the next load fetch every feed again instead of
        // replaying cached articles.
        for (int i = 0; i < urls.length; i++) {
            cache.remove(urls[i]);
        }
        xmlFeedParser = new XMLFeedParser();
        xmlFeedParser.setListener(new OnFeedListener());
        final ListView articles = (ListView) findViewById(R.id.listview);
        articles.setOnScrollListener(this);
        adapter = new ArticleAdapter(TagActivity.this);
        articles.setAdapter(adapter);
        articles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Unlike the listener set in onCreate, this one disables the list for 700 ms after
                // a tap.
                disableTempView(articles);
                ArticleModel articleModel = (ArticleModel) adapterView.getItemAtPosition(i);
                Intent intent = new Intent(TagActivity.this,WebviewActivity.class);
                intent.putExtra("link",articleModel.getLink());
                startActivity(intent);
            }
        });
        // restartLoader is needed so onCreateLoader builds a loader around the new parser; reusing
        // the old loader would keep the discarded one.
        getLoaderManager().restartLoader(1, null, this).forceLoad();
    }

    private void disableTempView(final View v){
        v.setEnabled(false);
        // TimerTask runs on the timer's own thread, so the timer cancels itself after its single
        // run and re-enabling the view goes through runOnUiThread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                });
            }
        },700);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        xmlFeedParser.removeListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    public Loader<List<ArticleModel>> onCreateLoader(int i, Bundle bundle) {
        // Captures the current urls and parser, which is why refresh replaces the parser before
        // restarting the loader.
        return new ArticleLoader(getApplicationContext(), urls, xmlFeedParser);
    }

    @Override
    public void onLoadFinished(Loader<List<ArticleModel>> loader, List<ArticleModel> articleModels) {
        // The finished list replaces the items that feed events added one by one.
        adapter.setData(articleModels);
        adapter.notifyDataSetChanged();
        if (circularProgressButton != null) {
            // The complete state is shown only when the button's progress is not 0, as after
            // refresh calls showProgress.
            if (circularProgressButton.getProgress() != 0) {
                circularProgressButton.showComplete();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<List<ArticleModel>> loader) {
        adapter.setData(null);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // The end-of-list check runs only on scroll state changes, using the positions last
        // recorded by onScroll.
        currentScrollState = scrollState;
        isScrollCompleted();
    }

    /**
     * Last positions and scroll state reported by the list, read by isScrollCompleted.
     */
    private int currentFirstVisibleItem = 0;
    private int currentVisibleItemCount = 0;
    private int totalItemCount = 0;
    private int currentScrollState = 0;

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The this qualifier is needed because the totalItemCount parameter shadows the field.
        this.currentFirstVisibleItem = firstVisibleItem;
        this.currentVisibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    private void isScrollCompleted() {
        // More articles are requested only when the list is idle and its last visible row is its
        // last row. For example, with 20 items, first visible 14 and 6 visible, 14 + 6 = 20 and
        // getNextTen is called; with first visible 10 it is not.
        if (this.currentVisibleItemCount > 0
                && this.currentScrollState == SCROLL_STATE_IDLE
                && this.totalItemCount == (currentFirstVisibleItem + currentVisibleItemCount)) {
            xmlFeedParser.getNextTen();
        }

    }

    /**
     * Receives each article from the parser, which loadInBackground can trigger on the loader's
     * background thread, so the adapter is changed only on the UI thread.
     */
    public class OnFeedListener implements XMLFeedParser.OnFeedFinishedListener {
        @Override
        public void onFeedFinished(final ArticleModel articleModel) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.add(articleModel);
                    adapter.notifyDataSetChanged();
                }
            });

        }
    }
}
