/*
 * Maps an index to the wrapped function applied to that list element.
 */
package app.ui

class ListItemMapper5(
    private val function: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? {
        val itemIndex = (index as Number).toInt()
        return function(items[itemIndex])
    }
}
