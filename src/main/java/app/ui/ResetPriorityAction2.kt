/*
 * Runs as a no-argument action: it opens a page at HIGH level, clears a boolean state, then closes
 * that same page.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ResetPriorityAction2(
    private val screen: ScreenCallbacks,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val lvl = AlertLevel2.HIGH
        screen.onPageOpened(lvl)
        setBooleanState(state, false)
        screen.onPageClosed(lvl)
    }
}
