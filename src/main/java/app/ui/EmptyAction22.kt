/*
 * A shared callback that does nothing when invoked.
 */
package app.ui

object EmptyAction22 : () -> Unit {
    override fun invoke() {
        // Empty callback
    }
}
