/*
 * A singleton no-argument callback that does nothing, for use wherever a () -> Unit is required.
 */
package app.ui

object UnitAction27 : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
