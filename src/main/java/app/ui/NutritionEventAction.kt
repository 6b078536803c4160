/*
 * Click action that sets the given expanded state to false and then passes the bound nutrition
 * event to the callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class NutritionEventAction(private val onClick: (DisplayableEvent.NutritionDisplayableEvent) -> Unit, private val event: DisplayableEvent.NutritionDisplayableEvent, private val expandedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Collapses first, so the state is already false when onClick runs.
        setBooleanState(expandedState, false)
        onClick(event)
    }
}
