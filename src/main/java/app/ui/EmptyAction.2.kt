/*
 * A shared no-argument callback whose invocation does nothing and returns Unit.
 */
package app.ui

object EmptyAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
