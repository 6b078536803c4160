/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package app.ui

internal object NoOpUnitAction10 : () -> Unit {
    override fun invoke() {
        /* NoOp */
    }
}
