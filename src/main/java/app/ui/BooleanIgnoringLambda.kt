package app.ui

// No-op callback for a Boolean value
object BooleanIgnoringLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Ignore input
    }
}
