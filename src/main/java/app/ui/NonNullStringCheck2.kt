package app.ui

object NonNullStringCheck2 : Function1<String,Unit> {
    override fun invoke(value: String) {
        // Accepts the value and does nothing with it
    }
}
