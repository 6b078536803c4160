package app.ui

internal object NullCheckingLambda : (String) -> Unit {
    /**
     * Invoked and returns no value.
     */
    override fun invoke(value: String) {
        // no-op
        return
    }
}
