/*
 * Loads articles for a set of feed URLs on a background thread, going through an XMLFeedParser
 * that TagActivity also listens to. For each URL a cached list in AppCache is replayed as feed
 * events, otherwise the parser fetches it. The result delivered is always the parser's accumulated
 * article list, not the value passed to deliverResult.
 */
package com.dordevan.technews.activities.tags;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.dordevan.technews.AppCache;
import com.dordevan.technews.model.ArticleModel;
import com.dordevan.technews.utils.XMLFeedParser;

import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class ArticleLoader extends AsyncTaskLoader<List<ArticleModel>> {
    private String[] urls;
    private XMLFeedParser xmlFeedParser;

    public ArticleLoader(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets urls and the parser, which loadInBackground, deliverResult,
     * onStartLoading and onStopLoading all dereference.
     */
    public ArticleLoader(Context context, String[] urls, XMLFeedParser xmlFeedParser) {
        super(context);
        this.urls = urls;
        this.xmlFeedParser = xmlFeedParser;
    }

    @Override
    public List<ArticleModel> loadInBackground() {
        for (int i=0;i<urls.length;i++){
            try {
                AppCache cache = AppCache.getInstance();
                if (cache.get(urls[i])==null){
                    xmlFeedParser.startFetchArticles(urls[i]);
                }else {
                    // A cache hit replays each stored article through fireFeedEvent, so listeners
                    // receive cached and fetched articles the same way.
                    List<ArticleModel> articleModels = (List<ArticleModel>)cache.get(urls[i]);
                    for (int n=0;n<articleModels.size();n++){
                        xmlFeedParser.fireFeedEvent(articleModels.get(n));
                    }
                }
            } catch (XmlPullParserException e) {
                // A parse failure for one URL is printed and the loop goes on to the next URL.
                e.printStackTrace();
            }
        }
        return xmlFeedParser.getArticleModels();
    }

    @Override
    public void deliverResult(List<ArticleModel> data) {
        // Results reach the callbacks only while the loader is started.
        if (isStarted())
            super.deliverResult(xmlFeedParser.getArticleModels());
    }

    @Override
    protected void onStartLoading() {
        // A parser that already holds a list is delivered at once instead of loading again.
        if (xmlFeedParser.getArticleModels() != null) {
            deliverResult(xmlFeedParser.getArticleModels());
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
        // Stops the parser as well, since cancelLoad alone does not halt work the parser is doing.
        xmlFeedParser.stop();
    }
}
