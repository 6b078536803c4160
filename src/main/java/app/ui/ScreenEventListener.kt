/*
 * Accepts page open, close, resume, pause and title events keyed by AlertLevel2, plus toggle
 * changes, and discards each of them.
 */
package app.ui

// No-op implementation of the screen callbacks
class ScreenEventListener : ScreenCallbacks {
    override fun onPageOpened(screenId: AlertLevel2) {}
    override fun onPageClosed(screenId: AlertLevel2) {}
    override fun onPageResumed(screenId: AlertLevel2) {}
    override fun onPagePaused(screenId: AlertLevel2) {}
    override fun onPageTitled(screenId: AlertLevel2, title: String) {}
    override fun onToggleChanged(toggleType: ToggleType, isOn: Boolean) {}
}
