package app.ui

class NoOpBooleanConsumer4 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Intentionally empty - this is a no-op consumer
    }
}
