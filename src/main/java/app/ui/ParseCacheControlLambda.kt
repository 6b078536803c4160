/*
 * Defers parsing of a cache entry's cache control until the function is invoked.
 */
package app.ui

import okhttp3.CacheControl

class ParseCacheControlLambda(@JvmField val entry: CacheEntry3) : () -> CacheControl {
  /**
   * Nothing is cached, so each invocation parses the entry again and returns a new CacheControl.
   */
  override fun invoke(): CacheControl {
    return CacheControl.parse(entry.cacheControl)
  }
}
