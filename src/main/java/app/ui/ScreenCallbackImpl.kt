/*
 * Each override here has an empty body, so page open, title, close, refresh and reset events and
 * toggle changes sent to this ScreenCallbacks are ignored.
 */
package app.ui

class ScreenCallbackImpl : ScreenCallbacks {

    override fun onPageOpened(page: AlertLevel2) {
        // no-op
    }

    override fun onPageTitled(page: AlertLevel2, title: String) {
        // no-op
    }

    override fun onPageClosed(page: AlertLevel2) {
        // no-op
    }

    override fun onPageRefreshed(page: AlertLevel2) {
        // no-op
    }

    override fun onPageReset(page: AlertLevel2) {
        // no-op
    }

    override fun onToggleChanged(toggle: ToggleType, enabled: Boolean) {
        // no-op
    }
}
