package app.ui

// Accepts a flag and ignores it.
object BooleanConsumer17 : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
    }
}
