/*
 * A callback that does nothing, for places that require a () -> Unit action.
 */
package app.ui

object EmptyAction19 : () -> Unit {
    override fun invoke() {
    }
}
