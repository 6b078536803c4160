/*
 * Wraps a no-argument callback so invoking the wrapper simply calls it.
 */
package app.ui

class RunCallbackLambda(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
