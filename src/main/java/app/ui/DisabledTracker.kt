package app.ui

// No-op implementation that always reports itself disabled
class DisabledTracker : ComponentLifecycle {

    override fun isDisabled(): Boolean = true

    override fun shutdown() {
        // No cleanup needed
    }
}
