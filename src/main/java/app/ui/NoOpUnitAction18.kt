package app.ui

object NoOpUnitAction18 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
