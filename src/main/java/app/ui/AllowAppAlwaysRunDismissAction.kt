/*
 * Logs a Dismiss press on the battery optimization screen, then hides the dialog in the view
 * model's UI state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.batteryoptimization.AllowAppAlwaysRunViewModel

class AllowAppAlwaysRunDismissAction(private val receiver: AllowAppAlwaysRunViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.bulkDataLogger.buttonPress(ScreenName.BatteryOptimization, ButtonName.Dismiss)
    // Retries the copy until compareAndSet succeeds, so a concurrent state update isn't lost.
    do {
      val oldValue = receiver._uiState.value
    } while (!receiver._uiState.compareAndSet(oldValue, oldValue.copy(isDialogVisible = false)))
  }
}
