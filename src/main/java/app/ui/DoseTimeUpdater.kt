/*
 * Handles a picked date by writing it into the fragment view model's dose configuration time state
 * and closing the time picker, while the copy keeps every other field of that state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig.DoseConfigFragment
import java.util.Date
import kotlinx.coroutines.flow.update

internal class DoseTimeUpdater(private val fragment: DoseConfigFragment) : (Date) -> Unit {
    override fun invoke(selectedDate: Date) {
        val viewModel = fragment.viewModel
        viewModel._doseConfigTimeData.update {
            viewModel._doseConfigTimeData.value.copy(
                selectedDate = selectedDate,
                isTimePickerVisible = false,
            )
        }
    }
}
