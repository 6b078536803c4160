package app.ui

object NonNullConsumer : (String) -> Unit {
    override operator fun invoke(it: String) = Unit
}
