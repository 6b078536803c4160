/*
 * Provides a shared singleton function that takes no arguments and does nothing.
 */
package app.ui

@MarkerAnnotation
object EmptyAction16 : () -> Unit {
    override fun invoke() {}
}
