/*
 * A no-argument callback whose invocation does nothing at all.
 */
package app.ui

class NoOpAction26 : () -> Unit {
    override fun invoke() {}
}
