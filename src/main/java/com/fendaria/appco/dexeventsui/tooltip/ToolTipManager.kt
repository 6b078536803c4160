package com.fendaria.appco.dexeventsui.tooltip

import app.ui.ItemListState
import app.ui.LegalAgreementItem
import app.ui.MarkerAnnotation
import app.ui.NamedItem
import app.ui.SensorRecord
import app.ui.SentinelValue4
import app.ui.Stateless
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

@MarkerAnnotation
class ToolTipManager(
    val settingsService: ISettingsService
) {

    // Read if a given tooltip has been acknowledged by the user or not
    suspend fun isToolTipAcknowledged(toolTip: NamedItem): Boolean {
        return settingsService.getKeyValue(toolTip.value)?.toBoolean() == true
    }

    // Acknowledge a tool tip
    fun acknowledgeToolTip(toolTip: NamedItem) {
        settingsService.setKeyValue(true, toolTip.value)
    }

    // Identify the type of tool tip that should be displayed for the user
    // If none should be displayed, return [Stateless]
    suspend fun getToolTipType(eventStates: List<ItemListState>): NamedItem {
        val hasAcknowledgedNewUserToolTip = isToolTipAcknowledged(SentinelValue4)
        val hasAcknowledgedInsulinPenToolTip = isToolTipAcknowledged(SensorRecord())
        val hasAcknowledgedNewLoggingToolTip = isToolTipAcknowledged(LegalAgreementItem())

        var visibleItemIndex = -1

        eventStates.forEach { s ->
            // Increment index count for this date
            visibleItemIndex++

            if (s.events.isEmpty()) {
                // No events for this date, increment index count once more
                visibleItemIndex++
            } else {
                val aggregatedActivityEvents = s.events.filter {
                    it.event is DisplayableEvent.AggregatedActivityDisplayableEvent
                }
                if (aggregatedActivityEvents.isNotEmpty()) {
                    // Increment index count for the aggregated activity item
                    visibleItemIndex++
                }

                for (item in s.events) {
                    val event = item.event

                    val eventIsAggregatedActivityEvent = event is DisplayableEvent.AggregatedActivityDisplayableEvent
                    if (!eventIsAggregatedActivityEvent) {
                        // Not an aggregate event, increment the visible items index for this event
                        visibleItemIndex++
                    }

                    // Check for a tool tip associated with this event
                    if (event is DisplayableEvent.InsulinPenDoseDisplayableEvent){
                        // The dose is the event's pen dose record
                        val penDose = event.eventData
                        if (penDose.isPrime
                            && hasAcknowledgedNewUserToolTip
                            && !hasAcknowledgedInsulinPenToolTip
                        ) {
                            return SensorRecord(penDose.resolveIdentifier(), penDose.deviceId, visibleItemIndex)
                        }
                    } else if (event is DisplayableEvent.BloodGlucoseDisplayableEvent
                        || event is DisplayableEvent.InsulinManualDoseDisplayableEvent
                        || event is DisplayableEvent.MedicationDisplayableEvent
                        || event is DisplayableEvent.NutritionDisplayableEvent
                        || event is DisplayableEvent.WorkoutActivityDisplayableEvent
                        || event is DisplayableEvent.FastingGlucoseDisplayableEvent
                        || event is DisplayableEvent.NoteDisplayableEvent) {
                        if (!hasAcknowledgedNewLoggingToolTip) {
                            return LegalAgreementItem(event.eventData.resolveIdentifier(), visibleItemIndex)
                        }
                    }
                }
            }
        }

        return Stateless
    }

    // Reset the tool tips
    fun resetToolTips() {
        settingsService.setKeyValue(false, SentinelValue4.value)
        settingsService.setKeyValue(false, SensorRecord().value)
        settingsService.setKeyValue(false, LegalAgreementItem().value)
    }
}
