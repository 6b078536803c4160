/*
 * Singleton no-argument callback with an empty body, so invoking it does nothing.
 */
package app.ui

internal object NoOpUnitLambdaC : () -> Unit {
    override fun invoke() {
    }
}
