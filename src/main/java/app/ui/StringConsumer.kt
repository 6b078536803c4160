package app.ui

object StringConsumer : (String) -> Unit {
    override fun invoke(s: String) {
        // no-op; empty lambda
    }
}
