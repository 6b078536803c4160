/*
 * Wraps a no-argument callback; each invoke calls it once.
 */
package app.ui

class UnitCallbackWrapper2(
    val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
