/*
 * Loads an image through the repository, reports the loaded item to the result cache, and packages
 * it with the request as a DrawableItem.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class ResultLoader(
    private val repository: ImageRepository,
    private val request: ImageRequest,
    private val key: Any,
    private val loadRequest: ImageLoadRequest,
    private val listener: DeviceEventListener2,
    private val cacheKey: KeyValueBundle?,
    private val state: StateHolder7
) {
    /**
     * Suspends until the load finishes; icon, cache mode, label and flag are copied from the
     * loaded item, and the last field comes from CacheChecks.shouldCache on the held state.
     */
    suspend fun run(scope: CoroutineScope): DrawableItem {
        val item = repository.load(request, key, loadRequest, listener) 
        // The Boolean result is used below to decide whether cacheKey is kept.
        val cachedKey = repository.resultCache.onResult(cacheKey, request, item)

        // The cache key is only handed on when the result was stored.
        return DrawableItem(
            item.icon,
            request,
            item.cacheMode,
            if (cachedKey) cacheKey else null,
            item.label,
            item.flag,
            CacheChecks.shouldCache(state)
        )
    }
}
