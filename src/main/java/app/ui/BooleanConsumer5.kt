package app.ui

// Ignores the boolean it receives
class BooleanConsumer5 : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
    }

    companion object {
        @JvmField
        val INSTANCE = BooleanConsumer5()
    }
}
