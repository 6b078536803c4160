/*
 * Function object that forwards each call to the retry navigation callback it wraps.
 */
package app.ui

class VoidFunctionInvoker(
    private val onNavigateToRetry: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigateToRetry()
    }
}
