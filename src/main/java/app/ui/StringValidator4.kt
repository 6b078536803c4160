package app.ui

object StringValidator4 : (String) -> Unit{
    // Accepts the value and does nothing with it
    override fun invoke(value: String) {
    }
}
