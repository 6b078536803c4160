/*
 * Singleton no-argument callback whose invoke does nothing, for callers that require a lambda.
 */
package app.ui

object NoOpAction5 : () -> Unit {
    override fun invoke() {
    }
}
