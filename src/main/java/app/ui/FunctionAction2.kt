/*
 * Wraps a no-argument lambda so invoking the wrapper simply runs it.
 */
package app.ui

class FunctionAction2(@JvmField val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
