/*
 * Copies all entries into the synchronized map's delegate when invoked.
 */
package app.ui

class PutAllAction(
    private val target: SynchronizedMap,
    private val entries: Map<Any?, Any?>,
) : () -> Unit {

    override fun invoke() {
        target.delegate.putAll(entries)
    }
}
