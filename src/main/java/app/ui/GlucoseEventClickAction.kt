/*
 * Click callback, usable as a () -> Unit, that passes isExpanded and false to setBooleanState,
 * then hands the model's blood glucose event to onClick.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class GlucoseEventClickAction(
    private val onClick: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit,
    private val uiModel: BloodGlucoseEventUiModel,
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setBooleanState(isExpanded, false)
        onClick(uiModel.event)
    }
}
