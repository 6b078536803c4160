/*
 * A singleton no-argument function that does nothing when invoked.
 */
package app.ui

object UnitThunk5 : () -> Unit {
    override fun invoke() {
    }
}
