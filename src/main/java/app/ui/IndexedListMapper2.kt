/*
 * Maps a numeric index to mapper's result for the item at that position.
 */
package app.ui

class IndexedListMapper2(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    /**
     * A non-Number index fails the cast; an out-of-range index fails the list lookup.
     */
    override fun invoke(index: Any?): Any? = mapper(items[(index as Number).toInt()])
}
