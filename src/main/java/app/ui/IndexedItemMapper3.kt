/*
 * Applies mapper to the item at a given index of items.
 */
package app.ui

class IndexedItemMapper3(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    public override fun invoke(index: Int) = mapper(items[index])

}
