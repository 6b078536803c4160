/*
 * Singleton () -> Unit callback whose invocation does nothing and returns immediately.
 */
package app.ui

object NoOpAction85 : () -> Unit {
    override operator fun invoke() {
        // no-op
    }
}
