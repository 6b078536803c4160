package app.ui

/**
 * Extracted consumer of strings
 */
class StringConsumer5(private val function: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        function(p0)
    }
}
