package app.ui

// Accepts a string and does nothing with it.
object NonNullStringCheck3 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
