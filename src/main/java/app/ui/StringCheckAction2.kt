package app.ui

object StringCheckAction2 : Function1<String, Unit> {
    override
    fun invoke(p: String) {
        // Accepts the string and does nothing with it.
    }
}
