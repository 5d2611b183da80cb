package com.dordevan.technews;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;

import feedserver.FeedServer;

/**
 * Serves a test the stand-in feeds, on an empty AppCache: the cache outlives a test in its
 * sandbox.
 */
public class StandInFeeds extends ExternalResource {
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        ((AppCache) AppCache.getInstance()).getCache().evictAll();
        serve(new File("stubs/feeds"));
    }

    /**
     * From now on the feeds are the files in dir.
     */
    public void serve(File dir) throws IOException {
        stop();
        server = FeedServer.start(dir);
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Override
    protected void after() {
        stop();
    }
}
