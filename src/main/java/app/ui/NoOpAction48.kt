/*
 * Shared no-argument callback that does nothing when invoked.
 */
package app.ui

@MarkerAnnotation
object NoOpAction48 : () -> Unit {
    override fun invoke() {
    }
}
