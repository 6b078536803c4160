/*
 * Captures the arguments of one NutritionEventCard call and replays them whenever Compose invokes
 * this object, matching the (Composer, Int) shape Compose uses to re-run a composable on its own.
 * The suppression lets this file reference members that are not normally visible to it, such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class NutritionEventContent(
    private val event: DisplayableEvent.NutritionDisplayableEvent,
    private val eventCircleContentDescription: Uri,
    private val isSelectedRes: Boolean,
    private val eventCircleContentDescriptionRes: String,
    private val enabled: Boolean,
    private val usUnits: ConnectionStrings,
    private val useWhiteText: GraphDisplayOptions,
    private val hideAllText: String,
    private val isContextualLogsHidden: (DisplayableEvent) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. Change flags always come from the captured changed value, so
     * every replay reports the same argument-change state.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Arguments are forwarded in constructor order, with the Composer placed just before the
        // flags.
        NutritionEventCard(
            event,
            eventCircleContentDescription,
            isSelectedRes,
            eventCircleContentDescriptionRes,
            enabled,
            usUnits,
            useWhiteText,
            hideAllText,
            isContextualLogsHidden,
            composer,
            // restart with the force-recompose bit set
            updateChangedFlags(changed or 1)
        )
    }
}
