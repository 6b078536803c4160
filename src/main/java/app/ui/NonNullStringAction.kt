package app.ui

object NonNullStringAction : (String) -> Unit {
    override fun invoke(p1: String) {
        // Accepts the string and does nothing with it.
    }
}
