/*
 * Provides a filter-state callback that ignores its argument and does nothing.
 */
package app.ui

internal class UnitInvokeFunction : (FilterState) -> Unit {
    override fun invoke(filterState: FilterState) {}
}
