package app.ui

/**
 * Wraps a function so that invoking it runs the wrapped function and returns Unit.
 */
class UnitFunctionAdapter4(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
