/*
 * On invocation, inserts elements into owner.items at index and returns whether addAll changed the
 * list.
 */
package app.ui

internal class InsertAllAction(
    private val owner: ItemListHolder,
    private val index: Int,
    private val elements: Collection<Any?>,
) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return owner.items.addAll(index, elements)
    }
}
