package app.ui

object TrendGraphNoOpAction : Function0<Unit> {
    override fun invoke() {
        // This is no-op action
    }
}
