package app.ui

/** Accepts an int and ignores it. */
object NoOpIntConsumerLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Intentionally does nothing.
    }
}
