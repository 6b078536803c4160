package app.ui

// Ignores the given value.
object BooleanConsumer4 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
