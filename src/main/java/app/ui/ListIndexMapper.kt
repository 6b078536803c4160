/*
 * Maps an index to the function applied to the list element at that index. An out-of-range index
 * throws from the list access.
 */
package app.ui

@GeneratedMarker
class ListIndexMapper(
    private val function: Function1<Any?, Any?>,
    private val list: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return function.invoke(list[p1])
    }
}
