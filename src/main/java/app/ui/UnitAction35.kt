/*
 * A singleton no-argument action whose invocation does nothing at all.
 */
package app.ui

internal object UnitAction35 : () -> Unit {
    override fun invoke() {
    }
}
