/*
 * Shows the newest articles from every URL in Feeds.EN.TECH_MOST_RECENT. Each new view starts a
 * background thread running MostRecentAsyncTask. That task puts the refresh button into progress
 * on the UI thread, parses each feed on its own thread, then returns to the UI thread to fill the
 * view's ListView through an ArticleAdapter and reset the button. Tapping an article opens
 * WebviewActivity with its link, and the refresh button starts another fetch only when the last
 * thread has finished.
 */
package com.dordevan.technews.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nihaskalam.progressbuttonlibrary.CircularProgressButton;
import com.dordevan.technews.Feeds;
import com.dordevan.technews.R;
import com.dordevan.technews.WebviewActivity;
import com.dordevan.technews.activities.tags.ArticleAdapter;
import com.dordevan.technews.model.ArticleModel;
import com.dordevan.technews.utils.XMLFeedParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xmlpull.v1.XmlPullParserException;

public class MostRecentFragment extends Fragment {

    /**
     * Set in initView and read again by each refresh click.
     */
    String[] urls;
    /**
     * Used from the worker thread; a new parser is made for each view.
     */
    private XMLFeedParser xmlFeedParser;
    private CircularProgressButton circularProgressButton;

    /**
     * Static, so it outlives fragment and view recreation. The last fetch started; a tap on
     * refresh starts none while it runs.
     */
    private static Thread thread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // When the pager reports this page as hidden, the button goes back to spinning; the next
        // completed fetch resets it.
        if (!menuVisible) {
            if (circularProgressButton != null) {
                circularProgressButton.setIndeterminateProgressMode(true);
                circularProgressButton.showProgress();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private View initView(final LayoutInflater inflater, ViewGroup container) {
        final View v = inflater.inflate(R.layout.layout_most_recent, container, false);
        urls = Feeds.EN.TECH_MOST_RECENT;
        xmlFeedParser = new XMLFeedParser();
        // Every new view starts its own fetch: a running one delivers its result to the view it
        // captured, not to this one.
        thread = new Thread(new MostRecentAsyncTask(urls, v, getActivity()));
        // The button is assigned only after the thread starts, which is harmless for its first UI
        // post: initView runs on the UI thread, so anything the worker posts runs after initView
        // returns.
        thread.start();
        circularProgressButton = (CircularProgressButton) v.findViewById(R.id.refresh);
        circularProgressButton.setIndeterminateProgressMode(true);
        circularProgressButton.showProgress();
        circularProgressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one fetch runs at a time; the check looks at the last thread started from
                // any view of this fragment.
                if (thread == null || !thread.isAlive()) {
                    thread = new Thread(new MostRecentAsyncTask(urls, v, getActivity()));
                    thread.start();
                }
            }
        });
        return v;
    }

    /**
     * An inner class, so it reads the fragment's current button and parser fields, while the view
     * and activity are fixed when it is built.
     */
    private class MostRecentAsyncTask implements Runnable {

        private String[] urls;
        private View view;
        private Activity context;

        public MostRecentAsyncTask(String[] urls, View view, Activity context) {
            this.urls = urls;
            this.view = view;
            this.context = context;
        }

        @Override
        public void run() {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (circularProgressButton != null) {
                        circularProgressButton.setIndeterminateProgressMode(true);
                        circularProgressButton.showProgress();
                    }
                }
            });
            final List<ArticleModel> models = new ArrayList<>();
            // Feeds are parsed one after another, and articles keep feed order and then each
            // feed's own order. A feed that throws XmlPullParserException is logged and skipped,
            // so the others still show.
            for (int i = 0; i < urls.length; i++) {
                try {
                    List<ArticleModel> articleModels = xmlFeedParser.getMostRecent(urls[i]);
                    for (int j = 0; j < articleModels.size(); j++) {
                        models.add(articleModels.get(j));
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
            }
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If every feed failed, models is empty and the list shows no rows.
                    ArticleAdapter adapter = new ArticleAdapter(context, models);
                    final ListView listView = (ListView) view.findViewById(R.id.listview);

                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The list is disabled for 700 ms while the article opens.
                            disableTempView(listView);
                            ArticleModel articleModel = (ArticleModel) adapterView.getItemAtPosition(i);
                            String link = articleModel.getLink();
                            Intent intent = new Intent(getActivity(), WebviewActivity.class);
                            intent.putExtra("link", link);
                            startActivity(intent);

                        }
                    });

                    // The button returns to idle only when its progress is non-zero, passing
                    // through the complete state first.
                    if (circularProgressButton != null && circularProgressButton.getProgress() != 0) {
                        circularProgressButton.setIndeterminateProgressMode(true);
                        circularProgressButton.showComplete();
                        circularProgressButton.showIdle();
                    }
                }
            });

        }
    }

    /**
     * Disables v, then re-enables it 700 ms later from a Timer. The timer cancels itself so its
     * thread ends, and it posts the change to the UI thread, where view changes belong.
     */
    private void disableTempView(final View v) {
        v.setEnabled(false);
        final Timer buttonTimer = new Timer();
        buttonTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                buttonTimer.cancel();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                });
            }
        }, 700);
    }

}
