package app.ui

/**
 * Wraps a no-argument function so that invoking this object just calls it.
 */
class RunFunctionWrapper(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function()
    }
}
