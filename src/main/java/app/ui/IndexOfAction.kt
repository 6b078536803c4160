/*
 * Deferred indexOf of element in the list's backing list, giving -1 when absent.
 */
package app.ui

class IndexOfAction(private val target: SynchronizedMutableList, private val element: Any?) : () -> Int {
    override fun invoke(): Int = SynchronizedMutableList.getBackingList(target).indexOf(element)
}
