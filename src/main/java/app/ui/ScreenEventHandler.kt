package app.ui

/**
 * Default empty implementation of callbacks interface.
 */
class ScreenEventHandler : ScreenCallbacks {
    override fun onPageOpened(page: AlertLevel2) {
        // Default: no-op
    }
    
    override fun onPageShown(page: AlertLevel2) {
        // Default: no-op
    }
    
    override fun onPageTitled(page: AlertLevel2, title: String) {
        // Default: no-op
    }
    
    override fun onPageSaved(page: AlertLevel2) {
        // Default: no-op
    }
    
    override fun onToggle(type: ToggleType, enabled: Boolean) {
        // Default: no-op
    }
    
    override fun onPageClosed(page: AlertLevel2) {
        // Default: no-op
    }
}
