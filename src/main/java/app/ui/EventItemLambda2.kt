/*
 * Holds one displayable event and its strings as a two-argument composable lambda that draws that
 * event's item when the composer calls it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class EventItemLambda2(
    private val event: DisplayableEvent,
    private val strings: ConnectionStrings,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {

    override fun invoke(arg0: Composer?, arg1: Int?) {
        // Setting the low bit of the saved change flags marks this call as forced, so the item is
        // redrawn with the stored event instead of being skipped.
        EventComposables.EventItem(
            event = event,
            strings = strings,
            arg0,
            updateChangedFlags(changed or 1)
        )
    }
}
