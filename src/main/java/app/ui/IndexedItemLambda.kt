/*
 * Binds a list to a two-argument function so callers pass only an index.
 */
package app.ui

class IndexedItemLambda(
    private val function: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The item is looked up with the same index, so an index outside the list throws before the
     * function runs.
     */
    override fun invoke(p1: Int): Any? = function(p1, items[p1])
}
