/*
 * Lazily creates one shared cache from the factory on first request, falling back to a DiskCache2
 * when the factory returns null; later calls reuse that instance.
 */
package app.ui;

import androidx.annotation.VisibleForTesting;

public class LazyCacheHolder implements ScheduledSource {

  /**
   * Volatile so a thread skipping the lock still sees a fully built cache.
   */
  public volatile Cache2 cache;
  public final CacheFactory factory;

  public LazyCacheHolder(CacheFactory factory) {
    this.factory = factory;
  }

  @Override
  public Cache2 getCache() {
    // double-checked locking
    if (cache == null) {
      synchronized (this) {
        if (cache == null) {
          cache = factory.createCache();
        }
        // Fallback keeps getCache from ever returning null.
        if (cache == null) {
          cache = new DiskCache2();
        }
      }
    }
    return cache;
  }

  @VisibleForTesting
  public void resetForTesting() {
    // Clears contents but keeps the instance, so later getCache calls return the same, now
    // emptied, cache.
    synchronized (this) {
      if (this.cache != null) {
        this.cache.clear();
      }
    }
  }
}
