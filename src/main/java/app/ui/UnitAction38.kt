package app.ui

object UnitAction38 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
