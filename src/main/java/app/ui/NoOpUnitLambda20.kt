/*
 * Singleton function that takes no arguments and does nothing.
 */
package app.ui

object NoOpUnitLambda20 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
