/*
 * Provides a single shared no-argument callback whose invocation does nothing.
 */
package app.ui

internal object EmptyUnitLambda28 : () -> Unit {
    operator override fun invoke() {}
}
