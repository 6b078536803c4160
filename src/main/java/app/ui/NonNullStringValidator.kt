package app.ui

/** No-op callback that ignores its string argument. */
internal object NonNullStringValidator : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
