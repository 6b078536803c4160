/*
 * Function object that runs the wrapped lambda each time it is invoked.
 */
package app.ui

class ActionRunner6(private val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
