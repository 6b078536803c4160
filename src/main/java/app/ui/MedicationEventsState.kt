/*
 * Immutable session marker carrying the list of medication events to display.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

data class MedicationEventsState(val events: List<DisplayableEvent.MedicationDisplayableEvent>) : SessionMarker
