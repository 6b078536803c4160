/*
 * Wraps a no-argument function so that invoking the runner simply calls it.
 */
package app.ui

class CheckedFunctionRunner(private val function: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
