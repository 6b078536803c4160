/*
 * Accepts a String and discards it, serving as a no-op callback.
 */
package app.ui

class NonNullStringConsumer2 :
    (String) -> Unit {
    private fun ignore(value: String) {
    }

    override operator fun invoke(value: String) {
        ignore(value = value)
    }
}
