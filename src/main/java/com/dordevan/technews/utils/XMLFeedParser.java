package com.dordevan.technews.utils;

import android.util.Xml;

import com.dordevan.technews.AppCache;
import com.dordevan.technews.model.ArticleModel;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Downloads RSS feeds and hands their articles to the listener ten at a time. Articles past the
 * first ten wait for getNextTen. The loader's thread and the UI thread both call in, so the
 * shared lists are only touched under this object's lock.
 */
public class XMLFeedParser {

    public interface OnFeedFinishedListener {
        void onFeedFinished(ArticleModel articleModel);
    }

    private static final int PAGE_SIZE = 10;
    private OnFeedFinishedListener listener;
    // Articles handed out so far; null until the first one.
    private List<ArticleModel> articleModels;
    private final List<ArticleModel> waiting = new ArrayList<>();
    private volatile boolean stopped;

    public synchronized void setListener(OnFeedFinishedListener listener) {
        this.listener = listener;
    }

    public synchronized void removeListener() {
        listener = null;
    }

    /**
     * Fetches the feed, keeps its articles in AppCache under the URL and hands each one on. A
     * feed that cannot be downloaded gives nothing and is not cached.
     */
    public void startFetchArticles(String url) throws XmlPullParserException {
        stopped = false;
        List<ArticleModel> models = fetch(url);
        if (models == null || stopped) {
            return;
        }
        AppCache cache = AppCache.getInstance();
        cache.put(url, models);
        for (int i = 0; i < models.size() && !stopped; i++) {
            fireFeedEvent(models.get(i));
        }
    }

    /**
     * An article equal to one handed out or waiting is dropped. The first ten go out at once.
     */
    public synchronized void fireFeedEvent(ArticleModel articleModel) {
        if (articleModels == null) {
            articleModels = new ArrayList<>();
        }
        if (articleModels.contains(articleModel) || waiting.contains(articleModel)) {
            return;
        }
        if (articleModels.size() < PAGE_SIZE) {
            handOut(articleModel);
        } else {
            waiting.add(articleModel);
        }
    }

    public synchronized void getNextTen() {
        for (int i = 0; i < PAGE_SIZE && !waiting.isEmpty(); i++) {
            handOut(waiting.remove(0));
        }
    }

    private void handOut(ArticleModel articleModel) {
        articleModels.add(articleModel);
        if (listener != null) {
            listener.onFeedFinished(articleModel);
        }
    }

    /**
     * A copy of the articles handed out so far, or null when none are held.
     */
    public synchronized List<ArticleModel> getArticleModels() {
        return articleModels == null ? null : new ArrayList<>(articleModels);
    }

    public synchronized void clearArticles() {
        articleModels = null;
        waiting.clear();
    }

    /**
     * Ends a fetch in progress. Articles already waiting can still be paged in.
     */
    public void stop() {
        stopped = true;
    }

    /**
     * The feed's newest articles, at most ten, newest first. The listener is not told.
     */
    public List<ArticleModel> getMostRecent(String url) throws XmlPullParserException {
        List<ArticleModel> models = fetch(url);
        if (models == null) {
            return new ArrayList<>();
        }
        Collections.sort(models, Collections.reverseOrder());
        return models.subList(0, Math.min(PAGE_SIZE, models.size()));
    }

    /**
     * Parses every item of the feed, or gives null when it cannot be downloaded.
     */
    private List<ArticleModel> fetch(String url) throws XmlPullParserException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, null);
                return parse(parser);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private List<ArticleModel> parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        List<ArticleModel> models = new ArrayList<>();
        ArticleModel model = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT && !stopped; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG && name.equals("item")) {
                model = new ArticleModel();
            } else if (event == XmlPullParser.END_TAG && name.equals("item")) {
                models.add(model);
                model = null;
            } else if (event == XmlPullParser.START_TAG && model != null) {
                // Namespaces are not processed, so media elements keep their prefix.
                if (name.equals("title")) {
                    model.setTitle(parser.nextText());
                } else if (name.equals("link")) {
                    model.setLink(parser.nextText());
                } else if (name.equals("description")) {
                    model.setDesc(parser.nextText());
                } else if (name.equals("pubDate")) {
                    model.setDate(parser.nextText());
                } else if (name.equals("enclosure") || name.equals("media:content") || name.equals("media:thumbnail")) {
                    String image = parser.getAttributeValue(null, "url");
                    if (image != null && !image.isEmpty()) {
                        model.addimg(image);
                    }
                }
            }
        }
        return models;
    }
}
