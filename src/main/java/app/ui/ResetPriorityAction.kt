/*
 * Resets the alert level to LOW, collapses the expanded flag, then reports the page opened at that
 * same level.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ResetPriorityAction(
    private val actions: ScreenCallbacks,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        var level = AlertLevel2.LOW
        actions.onLevelChanged(level)
        MediaControlsBase.setFlag(expanded, false)
        actions.onPageOpened(level)
    }
}
