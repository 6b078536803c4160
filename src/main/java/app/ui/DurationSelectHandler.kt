/*
 * Zero-argument callback that first stores the G7 ten-day sensor type in shared Compose state,
 * then tells the product view model.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.onboarding.express.selectproduct.SelectProductViewModel

internal class DurationSelectHandler(private val state: MutableState<SensorType?>, private val model: SelectProductViewModel) : () -> Unit {
  override fun invoke() {
    state.value = SensorType.G7_10_DAYS
    model.onG7TenDaySelected()
  }
}
