/*
 * Provides one shared no-argument callback whose invocation does nothing at all.
 */
package app.ui

@MarkerAnnotation
object EmptyCallback2 : () -> Unit {
    override fun invoke() {}
}
