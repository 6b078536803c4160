/*
 * A shared no-argument action that does nothing when invoked.
 */
package app.ui

public object UnitAction14 : () -> Unit {
    override fun invoke() {}
}
