package app.ui

object AcceptConsumer : (ScreenContract) -> Unit {
    override fun invoke(screen: ScreenContract) {
        // Intentionally does nothing.
    }
}
