/*
 * Turns an index into transform(items[index]), mapping list positions lazily.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class IndexedListItemMapper<T, R>(
    val transform: (T) -> R,
    val items: List<T>
) : Lambda<R>(1), (Int) -> R {

    override fun invoke(index: Int): R {
        return this.transform(this.items[index])
    }
}
