/*
 * Singleton no-argument action that does nothing, usable wherever a () -> Unit callback is
 * required.
 */
package app.ui

object NoOpAction20 : () -> Unit {
    override fun invoke() = Unit
}
