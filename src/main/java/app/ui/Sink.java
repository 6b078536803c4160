/*
 * Callback for a ready resource and its cache key, plus the selector-based dispatch entry.
 */
package app.ui;

public interface Sink {
    void onResourceReady(CacheKey2 key, ReferencedResource<?> ref);
    Object dispatch(int selector, Object... args);
}
