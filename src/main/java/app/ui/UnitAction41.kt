package app.ui

/**
 * Stateless function object; invoking it does nothing and returns Unit.
 */
object UnitAction41 : (() -> Unit) {
    override fun invoke() {}
}
