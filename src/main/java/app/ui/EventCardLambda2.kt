/*
 * Holds the arguments of one EventCardScreen call so Compose can run that call again when its
 * scope restarts, and the suppress annotation gives access to the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class EventCardLambda2(private val strings: ConnectionStrings?, private val event: DisplayableEvent?, private val onClick: (() -> Unit)?, private val content: Function2<Composer?, Int?, Unit>?, private val changedFlags: Int, private val defaults: Int) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming int is ignored, and the stored flags and defaults are passed on instead.
     */
    override fun invoke(composer: Composer?, i: Int) {
        // Restarts the event card with the force bit set in the changed flags
        EventCardKt.EventCardScreen(strings, event, onClick, content, composer, updateChangedFlags(changedFlags or 1), defaults)
    }
}
