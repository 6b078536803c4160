/*
 * Wraps one call to ActivityEventsContent as a (Composer, Int) function object. It captures the
 * events, activity type, strings, label, compact flag and change flags, so the composable can be
 * run again later with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class ActivityEventsContentLambda(
    private val events: List<DisplayableEvent.AggregatedActivityDisplayableEvent>,
    private val type: ActivityType,
    private val strings: ConnectionStrings,
    private val label: kotlin.String,
    private val compact: kotlin.Boolean,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    // The flags passed on recomposition are ignored; the captured ones are forwarded instead.
    override fun invoke(composer: Composer, flags: Int) =
        ActivityEventsContent(events, type, strings, label, compact, composer, updateChangedFlags(changedFlags or 1))
}
