package app.ui

object StringValidator : (String) -> Unit {
    override fun invoke(value: String) {
        // Accepts any text without acting on it.
    }
}
