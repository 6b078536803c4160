/*
 * Singleton zero-argument callback that does nothing, usable wherever a Unit lambda is required.
 */
package app.ui

object EmptyAction5 : () -> Unit {
    override fun invoke() {
    }
}
