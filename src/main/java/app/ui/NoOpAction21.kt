/*
 * Singleton zero-argument callback that performs no work when it is invoked.
 */
package app.ui

object NoOpAction21 : () -> Unit {
    override fun invoke() {
        // intentional no-op
    }
}
