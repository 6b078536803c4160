/*
 * Singleton no-argument function whose invocation does nothing, for places needing an empty
 * callback.
 */
package app.ui

object NoOpLambda2 : () -> Unit {
    override fun invoke() {
    }
}
