package app.ui

internal class SelectMaxUnitLambda(
  private val screenState: AlertThresholdBaseViewModel,
  private val connectionsState: ConnectionsScreenState,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // the selected pen's stored maximum priming units, as the priming max units dialog reads them
    screenState.selectedMaxUnit = connectionsState.primeSettings.maxPrimeSizeInUnit
  }
}
