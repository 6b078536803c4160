/*
 * Handler for insulin manual dose events that ignores its input and returns Unit.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object InsulinManualDoseEventHandler2 : Function1<DisplayableEvent.InsulinManualDoseDisplayableEvent, Unit> {

    override fun invoke(displayableEvent: DisplayableEvent.InsulinManualDoseDisplayableEvent) = Unit
}
