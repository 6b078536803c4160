/*
 * Pairs an optional network request with an optional cached entry.
 */
package app.ui

import okhttp3.Request

class CacheStrategy(
    val networkRequest: Request?,
    val cacheResponse: CacheEntry3?
    ) {

    companion object
}
