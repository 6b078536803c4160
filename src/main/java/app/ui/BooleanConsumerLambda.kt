package app.ui

internal object BooleanConsumerLambda : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        // The value is ignored.
    }
}
