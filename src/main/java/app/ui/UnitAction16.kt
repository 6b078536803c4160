/*
 * A shared () -> Unit that does nothing when invoked.
 */
package app.ui

internal object UnitAction16 : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
