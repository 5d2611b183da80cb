/*
 * Keeps one process-wide LruCache keyed by strings, capped at a sixth of the maximum heap in
 * kilobytes, with each entry weighed by SizedCache. getInstance creates the single instance
 * lazily, using double-checked locking on the class, and callers then use put, get and remove,
 * which go straight to that cache.
 */
package com.dordevan.technews;

import android.support.annotation.NonNull;
import android.support.v4.util.LruCache;

public class AppCache<T> {
    /**
     * Volatile so a thread passing the unlocked null check never sees a half-built instance.
     */
    private static volatile AppCache appCache;
    private final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
    /**
     * For example, a 192 MB heap gives maxMemory 196608 and cacheSize 32768 kilobytes.
     */
    private final int cacheSize = maxMemory / 6; // a sixth of the max heap, in kilobytes
    private LruCache<String, T> cache;

    private AppCache() {
        if (cache == null) {
            cache = new SizedCache<>(cacheSize);
        }
    }

    /**
     * The result type is inferred at the call site, so the caller names the type it assigns to.
     */
    public static <T> T getInstance() {
        if (appCache == null) {
            synchronized (AppCache.class) {
                if (appCache == null) {
                    appCache = new AppCache();
                    return (T) appCache;
                }
            }
        }
        return (T) appCache;
    }

    public LruCache<String, T> getCache() {
        return cache;
    }

    public void put(@NonNull String key, T o) {
        if (cache == null) {
            cache = new SizedCache<>(cacheSize);
        }
        cache.put(key, o);
    }

    /**
     * This method's own type parameter hides the class's, so the caller chooses the result type; a
     * null key gives null.
     */
    public <T> T get(@NonNull String key) {
        if (key == null) {
            return null;
        }
        if (cache == null) {
            return null;
        }
        return (T) cache.get(key);
    }

    public <T> T remove(String key) {
        return (T) cache.remove(key);
    }

    /**
     * Measures each entry in kilobytes, the unit of cacheSize: two bytes for each character of the
     * value's text, at least one.
     */
    private static class SizedCache<T> extends LruCache<String, T> {
        SizedCache(int maxSize) {
            super(maxSize);
        }

        @Override
        protected int sizeOf(String key, T value) {
            // Integer division: a 1000-character value is 2000 bytes, 2000 / 1024 = 1, plus 1
            // gives 2.
            return String.valueOf(value).length() * 2 / 1024 + 1;
        }
    }

}
