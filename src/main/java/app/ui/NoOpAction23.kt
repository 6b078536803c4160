/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package app.ui

object NoOpAction23 : () -> Unit {

    override fun invoke() {
        // NoOp
    }
}
