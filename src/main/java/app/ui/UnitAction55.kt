/*
 * Exposes a shared no-argument action that does nothing when invoked.
 */
package app.ui

val UnitAction5: () -> Unit = object : () -> Unit {
    override fun invoke() {}
}
