/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.ui

private object UnitBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
