/*
 * A singleton no-argument callback that does nothing when invoked.
 */
package app.ui

object EmptyUnitAction7 : Function0<Unit> {
    override fun invoke() { }
}
