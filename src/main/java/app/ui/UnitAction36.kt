package app.ui

/**
 * Provides a single shared action that does nothing when invoked.
 */
object UnitAction36 : () -> Unit {
    public override fun invoke() {
    }
}
