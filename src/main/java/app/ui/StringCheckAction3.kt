package app.ui

object StringCheckAction3 : (String) -> Unit {
    override fun invoke(it: String) {
        // Accepts any non-null string and does nothing with it
    }
}
