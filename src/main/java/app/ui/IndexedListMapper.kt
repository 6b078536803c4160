/*
 * Returns the transform of the list element at the given index.
 */
package app.ui

class IndexedListMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
