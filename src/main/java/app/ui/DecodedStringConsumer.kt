/*
 * A single stateless instance that accepts a string and discards it.
 */
package app.ui

object DecodedStringConsumer : Function1<String, Unit> {
    override operator fun invoke(text: String) {
        // Intentionally empty
    }
}
