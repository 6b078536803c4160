/*
 * Adapts a list and a per-item transform into an index-to-result function.
 */
package app.ui

internal class ListItemMapper3<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    /**
     * Calls the transform on each call with no caching, and an out-of-range index throws from the
     * list lookup.
     */
    override fun invoke(index: Int): R = transform(items[index])
}
