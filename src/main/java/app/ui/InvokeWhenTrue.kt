package app.ui

/**
 * A lambda wrapper that invokes a function whenever it is called, ignoring its Boolean argument.
 */
class InvokeWhenTrue(val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(condition: Boolean) {
        callback()
    }
}
