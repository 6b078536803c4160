/*
 * Singleton handler for insulin manual dose events that ignores each event and returns Unit.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal object InsulinManualDoseEventHandler : Function1<DisplayableEvent.InsulinManualDoseDisplayableEvent, Unit> {
    override fun invoke(event: DisplayableEvent.InsulinManualDoseDisplayableEvent) = Unit
}
