/*
 * Binds one FilterState to a callback, so invoking it passes that item.
 */
package app.ui

class InvokeWithItem(
    @JvmField val callback: (FilterState) -> Unit,
    @JvmField val item: FilterState,
) : () -> Unit {

    override fun invoke() {
        callback(item)
    }
}
