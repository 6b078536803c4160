/*
 * Shared no-argument function object whose invocation does nothing.
 */
package app.ui

@MarkerAnnotation
object NoOpUnitLambda9 : () -> Unit {
    override fun invoke() { }
}
