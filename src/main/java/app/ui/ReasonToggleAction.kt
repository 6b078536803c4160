package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason

/**
 * Toggles the selected reason. Selecting the already-active reason clears the
 * selection; otherwise the reason becomes active. In both cases the current
 * text is passed on with the updated data.
 */
class ReasonToggleAction(
    private val reason: SpikeReason,
    private val onChange: (SpikeData) -> Unit,
    private val data: SpikeData,
    private val state: MutableState<SpikeReason?>,
    private val textState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val currentReason = SpikeStateAccessors.reasonOf(state)
        if (currentReason == reason) {
            onChange(data.copy(reason = null, customReason = SpikeStateAccessors.textOf(textState)))
            state.value = null
        } else {
            onChange(data.copy(reason = reason, customReason = SpikeStateAccessors.textOf(textState)))
            state.value = reason
        }
    }
}
