package app.ui

class NonNullStringConsumer : (String) -> Unit {
    override fun invoke(name: String) {
        // Ignores the value.
    }
}
