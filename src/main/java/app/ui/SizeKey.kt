/*
 * Holds a positive size and a flag, and as a PenDependencies it picks the dispatch callback for
 * each load result.
 */
package app.ui

internal data class SizeKey @JvmOverloads constructor(
    val size: Int = 100,
    val flag: Boolean = false
) : PenDependencies {

    init {
        // A size of zero or less makes construction throw IllegalArgumentException.
        require(size > 0) {
            val key = CipherKeys.current()
            MessageDecoder.decode("", (((-10419).inv() and key) or (key.inv() and 0x28b2.inv())).toShort())
        }
    }

    override fun create(target: ImageTarget2, item: LoadResult): DispatchCallback {
        if (item !is DrawableItem) {
            return PenDependencies.PROVIDER_DEFAULT.create(target, item)
        }
        // Drawables served from the memory cache get the default provider, just as non-drawables
        // do.
        return if (item.cacheMode == CacheMode.MEMORY_CACHE) {
            PenDependencies.PROVIDER_DEFAULT.create(target, item)
        } else {
            PendingAlert(target, item, size, flag)
        }
    }
}
