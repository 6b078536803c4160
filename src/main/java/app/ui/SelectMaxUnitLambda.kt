package app.ui

class SelectMaxUnitLambda(
  private val screenState: ScreenState,
  private val connectionsState: ConnectionsScreenState,
) : suspend () -> Unit {
  override suspend fun invoke() {
    screenState.selectedMaxUnit = maxUnitFor(connectionsState).value
  }
}
