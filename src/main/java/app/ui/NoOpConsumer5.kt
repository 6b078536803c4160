package app.ui

// Accepts a value and ignores it.
internal object NoOpConsumer5 : (ConsumedItem) -> Unit {
    override fun invoke(item: ConsumedItem) {
    }
}
