/*
 * A singleton no-argument callback whose invocation does nothing.
 */
package app.ui

@MarkerAnnotation
object NoOpAction72 : () -> Unit {
    override fun invoke() {
    }
}
