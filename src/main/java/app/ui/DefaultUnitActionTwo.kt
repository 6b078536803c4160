/*
 * A singleton no-op callback, usable wherever a () -> Unit is needed.
 */
package app.ui

object DefaultUnitActionTwo : () -> Unit {
    override fun invoke() {}
}
