/*
 * A single shared () -> Unit instance whose invoke returns at once.
 */
package app.ui

object UnitCallback6 : () -> Unit {
    override fun invoke() {
    }
}
