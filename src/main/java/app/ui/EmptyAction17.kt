/*
 * Zero-argument callback that does nothing, for any () -> Unit slot.
 */
package app.ui

object EmptyAction17 : Function0<Unit> {
    override fun invoke() {}
}
