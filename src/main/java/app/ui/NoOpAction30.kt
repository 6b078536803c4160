/*
 * Singleton zero-argument action whose invoke does nothing.
 */
package app.ui

object NoOpAction30 : (() -> Unit) {
    override fun invoke() {
    }
}
