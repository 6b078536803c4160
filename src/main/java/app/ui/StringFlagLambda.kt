package app.ui

/**
 * Wraps a two-argument callback as a no-argument function that always passes key with false.
 */
class StringFlagLambda(
    private val callback: (String, Boolean) -> Unit,
    val key: String
) : () -> Unit {
    override fun invoke() {
        callback(key, false)
    }
}
