package app.ui

object EmptyUnitAction12 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
