/*
 * Shared no-op handler that ignores the Selection it receives.
 */
package app.ui

object ClickEmpty : (Selection) -> Unit {
    override fun invoke(selection: Selection) {}
}
