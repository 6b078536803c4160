/*
 * Callback that does nothing, usable wherever a () -> Unit is expected.
 */
package app.ui

object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
