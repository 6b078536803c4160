package app.ui

internal class SelectMaxUnitLambda(
  private val screenState: ScreenState,
  private val connectionsState: ConnectionsScreenState,
) : suspend () -> Unit {
  override suspend fun invoke() {
    screenState.selectedMaxUnit = maxUnitFor(connectionsState).value
  }
}
