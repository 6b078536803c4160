/*
 * Wraps a no-argument lambda as a function object that runs it when invoked.
 */
package app.ui

class PrimaryActionLambda (private val action: () -> Unit) : () -> Unit {
    override fun invoke () {
        this.action.invoke()
    }
}
