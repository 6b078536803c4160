package app.ui

// This is a no-op action that does nothing when invoked
class NoOpAction17 : Function0<Unit> {
    override fun invoke() {
        // Intentionally empty - this is a no-op action
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction17()
    }
}
