/*
 * Turns a DisplayableEvent into the row model the UI shows, choosing fields by the event's
 * concrete subtype. Manual insulin doses, pen doses and pen events each become an
 * InsulinDoseRecord with its own icon, title and flags. Any other event falls back to an
 * EventRecord4 tagged as activity. Text, icons and EGV labels all come from the passed
 * ResourceProvider. formatShiftedDate uses the same date formatting but shifts the instant by a
 * millisecond offset first.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import java.util.Date

/**
 * Holds no state, so one instance can map any number of events.
 */
class DisplayableEventMapper2() {

    /**
     * The branch is picked by the runtime type of displayableEvent. egv may be null and is handed
     * unchanged to getEGVHighLowText in every branch. timezoneCorrectionMillis is read only for
     * pen events, and novoMedicationProvider only for pen doses. timeMillis is 0 in every result.
     */
    fun toEventModel(
        displayableEvent: DisplayableEvent,
        resourceProvider: ResourceProvider,
        egv: Double?,
        timezoneCorrectionMillis: Long,
        novoMedicationProvider: INovoPenMedicationProvider
    ): GlucoseReading3 {
        return when (displayableEvent) {
            is DisplayableEvent.InsulinManualDoseDisplayableEvent -> {
                // Manual entries are always marked manual and never flagged invalid. Their title
                // comes from the action type, not from a medication name.
                InsulinDoseRecord(
                    id = displayableEvent.id,
                    iconId = ResourceIds106.manualDoseIconId,
                    title = resourceProvider.getInsulinEventTypeString(displayableEvent.actionType),
                    date = Date(displayableEvent.recordCreationTime.epochTime),
                    source = EventSource.INSULIN,
                    contentDescription = formatDate(
                        Date(displayableEvent.recordCreationTime.epochTime)
                    ),
                    egvDisplayValue = resourceProvider.getEGVHighLowText(egv),
                    timeMillis = 0L,
                    doseAmount = displayableEvent.doseAmount,
                    actionType = displayableEvent.actionType,
                    isManualDose = true,
                    isInvalid = false,
                    isPrimeInsulinDose = EventUiUtils.isPrimeInsulinDose(displayableEvent)
                )
            }

            is DisplayableEvent.InsulinPenDoseDisplayableEvent -> {
                // Looked up once and used for both title and subtitle. It may be null, and the
                // subtitle turns null into an empty string.
                val novoMedicationName =
                    novoMedicationProvider.getDisplayName(displayableEvent.medicationLong)
                // The explicit return leaves toEventModel at once, which yields the same value the
                // when expression would produce.
                return InsulinDoseRecord(
                    id = displayableEvent.id,
                    iconId = resourceProvider.getPenDoseIcon(displayableEvent),
                    title = if (displayableEvent.isPrime) {
                        // Prime doses get a fixed label whatever the medication. Otherwise
                        // getMissingInformation receives the possibly null name.
                        resourceProvider.getString(ResourceIds79.primeInsulinLabelId)
                    } else {
                        resourceProvider.getMissingInformation(novoMedicationName)
                    },
                    subtitle = novoMedicationName.orEmpty(),
                    date = Date(displayableEvent.recordCreationTime.epochTime),
                    source = EventSource.INSULIN,
                    contentDescription = formatDate(
                        Date(displayableEvent.recordCreationTime.epochTime)
                    ),
                    egvDisplayValue = resourceProvider.getEGVHighLowText(egv),
                    timeMillis = 0L,
                    doseAmount = displayableEvent.doseAmount,
                    actionType = displayableEvent.actionType,
                    isInvalid = InvalidEventUtils.isInvalid(displayableEvent),
                    isManualDose = false,
                    hasFlowchartJourney = displayableEvent is DisplayableEvent.InsulinPenDoseDisplayableEvent &&
                        !FlowchartJourneyUtils.getFlowchartJourney(displayableEvent).isEmpty(),
                    isPrimeInsulinDose = EventUiUtils.isPrimeInsulinDose(displayableEvent),
                    penManufacturer = displayableEvent.deviceManufacturer
                )
            }

            is DisplayableEvent.InsulinPenEventDisplayableEvent -> {
                // Pen events carry no dose, so doseAmount is 0.0 and actionType is UNKNOWN. The
                // penEvent itself supplies the title and description and is kept on the record.
                // Unlike the dose branches, the content description formats the creation time
                // after toNearestWholeMinute applies timezoneCorrectionMillis.
                InsulinDoseRecord(
                    id = displayableEvent.id,
                    iconId = ResourceIds106.penEventIconId,
                    title = resourceProvider.getInsulinEventTitle(displayableEvent.penEvent),
                    description = resourceProvider.getInsulinEventDescription(displayableEvent.penEvent),
                    date = Date(displayableEvent.recordCreationTime.epochTime),
                    source = EventSource.INSULIN,
                    contentDescription = formatDate(
                        resourceProvider
                            .toNearestWholeMinute(
                                Date(displayableEvent.recordCreationTime.epochTime),
                                timezoneCorrectionMillis
                            )
                    ),
                    egvDisplayValue = resourceProvider.getEGVHighLowText(egv),
                    timeMillis = 0L,
                    doseAmount = 0.0,
                    actionType = InsulinActionType.UNKNOWN,
                    isManualDose = false,
                    isInvalid = InvalidEventUtils.isInvalid(displayableEvent),
                    isPrimeInsulinDose = EventUiUtils.isPrimeInsulinDose(displayableEvent),
                    penEvent = displayableEvent.penEvent
                )
            }

            else -> {
                // Every other subtype becomes an activity row with a fixed icon and an empty
                // subtitle. It keeps only the id, the creation date and the EGV text from the
                // event.
                EventRecord4(
                    id = displayableEvent.id,
                    date = Date(displayableEvent.recordCreationTime.epochTime),
                    source = EventSource.ACTIVITY,
                    contentDescription = formatDate(Date()),
                    egvDisplayValue = resourceProvider.getEGVHighLowText(egv),
                    iconId = ResourceIds106.activityIconId,
                    subtitle = "",
                    timeMillis = 0L
                )
            }
        }
    }

    /**
     * Builds a new Date from the epoch milliseconds plus offsetMillis and formats that, leaving
     * the passed Date unchanged. For example, 1_000 ms with an offset of -1_000 formats the epoch
     * instant 0.
     */
    fun formatShiftedDate(date: Date, offsetMillis: Long): String {
        return formatDate(Date(date.time + offsetMillis))
    }
}
