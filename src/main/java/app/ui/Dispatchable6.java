/*
 * Declares a selector-based handle method and callbacks for a RequestJob that completes with a
 * resource or is cancelled, both keyed by CacheKey2.
 */
package app.ui;

public interface Dispatchable6 {

    Object handle(int selector, Object... args);

    void onJobComplete(
            final RequestJob<?> job,
            final CacheKey2 key,
            final ReferencedResource<?> resource);

    void onJobCancelled(
            final RequestJob<?> job,
            final CacheKey2 key);
}
