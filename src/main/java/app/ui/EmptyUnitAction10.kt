/*
 * Singleton no-argument callback whose invocation does nothing, usable wherever a Unit lambda is
 * expected.
 */
package app.ui

object EmptyUnitAction10 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
