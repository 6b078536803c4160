/*
 * Takes a string and does nothing with it, serving as a no-op callback.
 */
package app.ui

@MarkerAnnotation
object StringConsumer6 : (String) -> Unit {
    override fun invoke(
        p1: String
    ) {
    }
}
