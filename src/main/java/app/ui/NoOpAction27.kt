package app.ui

object NoOpAction27 : () -> Unit {
  override fun invoke() {
    // No-op action
  }
}
