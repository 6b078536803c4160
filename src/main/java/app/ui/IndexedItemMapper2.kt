package app.ui

/**
 * Applies [transform] to the item found at a given index of [items].
 */
class IndexedItemMapper2(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = transform(items[index])
}
