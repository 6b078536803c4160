/*
 * Provides a shared no-argument callback singleton that does nothing when invoked.
 */
package app.ui

@Keep
object UnitAction17 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
