package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel
import kotlinx.coroutines.delay

// Waits for the model's debounce interval, then updates its state with the flag.
class DebouncedRefresh(
  private val model: DailyReportsViewModel,
  private val forceFetch: Boolean,
) {
  suspend operator fun invoke() {
    delay(model.debounceInterval)
    model.updateState(BooleanFlagCopier(forceFetch))
  }
}
