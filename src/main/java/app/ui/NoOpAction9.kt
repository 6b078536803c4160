/*
 * A shared no-argument action whose invoke does nothing.
 */
package app.ui

object NoOpAction9 : () -> Unit {
    override fun invoke() {
    }
}
