package app.ui

internal object ValueChecker : (MarkerType) -> Unit {
    // Accepts the value and does nothing with it.
    override fun invoke(marker: MarkerType) {
    }
}
