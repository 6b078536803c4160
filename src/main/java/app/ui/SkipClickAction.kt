/*
 * Click handler that notifies the re-pair view model of a skip, then sets the shared Boolean state
 * to true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair.SensorRePairViewModel

internal class SkipClickAction(private val model: SensorRePairViewModel, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        this.model.onSkipClicked()
        this.state.value = true
    }
}
