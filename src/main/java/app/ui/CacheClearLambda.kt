package app.ui

/**
 * Lambda to clear the cache
 */
class CacheClearLambda(@JvmField val cache: SynchronizedMap) : () -> Unit {
    override fun invoke() {
        cache.backingMap.clear()
    }
}
