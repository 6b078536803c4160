/*
 * Reusable object lambda that can be passed where a callback is required; invoking it does
 * nothing.
 */
package app.ui

internal object NoOpUnitLambdaD : () -> Unit {
    override fun invoke() {
    }
}
