/*
 * A shared no-argument callback whose invocation has no effect.
 */
package app.ui

object UnitCallback3 : () -> Unit {
    override fun invoke() {
    }
}
