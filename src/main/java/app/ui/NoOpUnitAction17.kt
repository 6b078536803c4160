/*
 * Supplies a single shared function object that does nothing when invoked.
 */
package app.ui

object NoOpUnitAction17 : () -> Unit {
    override fun invoke() {
    }
}
