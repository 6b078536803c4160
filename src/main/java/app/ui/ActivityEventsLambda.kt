/*
 * Holds the arguments of one ActivityEventCards call and replays that call when the Compose
 * runtime invokes this two-argument function with a composer. The file-wide suppression lets the
 * code reach internal Compose members such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [ActivityEventCards] with the captured arguments on recomposition.
 */
class ActivityEventsLambda(
    private val events: List<DisplayableEvent.AggregatedActivityDisplayableEvent>,
    private val activityType: ActivityType,
    private val connectionStrings: ConnectionStrings,
    private val label: String,
    private val enabled: Boolean,
    private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags get bit 0 set and pass through updateChangedFlags. Only the composer
        // comes from the caller; every other argument is the one captured at construction.
        ActivityEventCards(events, activityType, connectionStrings, label, enabled, composer, updateChangedFlags(flags or 1))
    }
}
