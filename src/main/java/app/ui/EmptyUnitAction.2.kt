/*
 * A singleton no-argument function whose invocation does nothing at all.
 */
package app.ui

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
