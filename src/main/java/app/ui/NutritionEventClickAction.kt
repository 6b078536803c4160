/*
 * Hides the meal dialog by writing false through the delegated state, then passes the selected
 * nutrition event to the click callback, in that order.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@StabilityMarker
public class NutritionEventClickAction(
    public val `$onClick`: Function1<DisplayableEvent.NutritionDisplayableEvent, Unit>,
    public val `$selectedMealCardEvent`: DisplayableEvent.NutritionDisplayableEvent,
    public val `$showMealDialog$delegate`: MutableState<Boolean>,
) : Function0<Unit> {
    public override fun invoke() {
        `setShowMealDialog$lambda$3`(`$showMealDialog$delegate`, false)
        `$onClick`.invoke(`$selectedMealCardEvent`)
    }
}
