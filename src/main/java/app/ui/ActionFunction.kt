/*
 * Wraps a lambda so invoking this object simply runs it.
 */
package app.ui

class ActionFunction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
