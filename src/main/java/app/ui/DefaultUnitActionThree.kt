/*
 * A singleton no-op callback, usable wherever a () -> Unit is needed.
 */
package app.ui

object DefaultUnitActionThree : () -> Unit {
    override fun invoke() {}
}
