/*
 * Shared no-argument callback whose invocation does nothing at all.
 */
package app.ui

object EmptyUnitLambda13 : () -> Unit {
    override fun invoke() { }
}
