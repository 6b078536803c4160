/*
 * Callback that does nothing, for use where a () -> Unit is required.
 */
package app.ui

object NoOpAction22 : () -> Unit {
    override fun invoke() {}
}
