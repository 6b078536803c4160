/*
 * Restart callback that replays a SleepEventContent call. It keeps every argument of that call:
 * the event, strings, label, click handler, selection state and defaultMask. Only the changed
 * flags are altered, with the low bit set and then passed through updateChangedFlags. defaultMask
 * is passed unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.functions.Function2

class SleepEventItemLambda(
    val event: DisplayableEvent.SleepDisplayableEvent,
    val strings: EventsContentStrings,
    val label: String,
    val onClick: (DisplayableEvent) -> Unit,
    val selected: Boolean,
    val changedFlags: Int,
    val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        SleepEventContent(
            event,
            strings,
            label,
            onClick,
            selected,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultMask,
        )
    }
}
