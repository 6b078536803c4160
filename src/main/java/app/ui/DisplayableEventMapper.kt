/*
 * Turns a list of displayable events into trend graph events, as a function object that callers
 * invoke with the list. Each event is matched by its subtype and becomes one UserEvent. That event
 * carries a shifted time, a label from the view model's resource provider, a value, an EventStyle,
 * a kind ordinal and a delete action built with the view model's glucose repository. Nutrition and
 * fasting values stay null when carbsTotal, manualGlucoseValue or valueInMgdl is null. Notes and
 * medications get a fixed 0.0 value with aggregation None. Subtypes with no branch, and priming
 * pen doses, give null and are removed at the end, so the output keeps input order but can be
 * shorter.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.BarFillType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventValueAggregation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.theme.designexport.dexMarine500
import com.fendaria.appco.dexpolarisui.theme.designexport.dexPurple500
import com.fendaria.appco.dexpolarisui.theme.designexport.dexRed100
import com.fendaria.appco.dexpolarisui.theme.designexport.dexTeal500
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import java.util.Date

/** Maps displayable events to trend graph events; events that can't be shown are dropped. */
class DisplayableEventMapper(
    @JvmField val viewModel: TrendGraphComposeViewModel,
) : (List<DisplayableEvent>) -> List<UserEvent> {

    /**
     * Works in one pass and keeps no state between calls, so an empty list gives an empty list.
     * Every branch adds timeProvider.getTimeDelta() to readEventTime(): an event read at 1,000,000
     * with a delta of -5,000 is plotted at Date(995,000). Workout duration is divided by 60000, so
     * 1,800,000 gives a value of 30.0.
     */
    override fun invoke(
        events: List<DisplayableEvent>
    ): List<UserEvent> = events.map { event ->
        viewModel.run {
            // viewModel.run makes the view model the receiver, so timeProvider, resourceProvider
            // and glucoseRepository resolve against it. This when is the value of the map lambda,
            // and its else branch returns null, which filterNotNull removes later.
            when (event) {
                is DisplayableEvent.BloodGlucoseDisplayableEvent -> UserEvent(
                    time = Date(event.readEventTime() + timeProvider.getTimeDelta()),
                    label = when (event.calibrationState) {
                        // Only NONE gets the plain blood glucose label; every other calibration
                        // state, NOT_USED and IN_PROGRESS included, gets the calibration label.
                        CalibrationState.NONE -> R.string.bloodGlucose
                        else -> R.string.calibration
                    }.let { resourceProvider.getString(it) },
                    value = event.bloodGlucoseReading.toDouble(),
                    style = EventStyle(
                        type = EventDisplayType.Capsule,
                        color = dexTeal500,
                        leadingIconRes = when (event.calibrationState) {
                            // The icon splits the states differently from the label: NOT_USED and
                            // IN_PROGRESS each get their own drawable, while NONE shares the
                            // default icon with any other state.
                            CalibrationState.NOT_USED -> R.drawable.notUsed
                            CalibrationState.IN_PROGRESS -> R.drawable.inProgress
                            else -> R.drawable.defaultIcon
                        }
                    ),
                    kind = if (event.calibrationState == CalibrationState.NONE) {
                        // The kind uses the same NONE test as the label, so a reading labelled as
                        // blood glucose always carries the BLOOD_GLUCOSE ordinal and every other
                        // state carries CALIBRATION.
                        EventKind.BLOOD_GLUCOSE
                    } else {
                        EventKind.CALIBRATION
                    }.ordinal,
                    count = 1,
                    onDeleteRequestedAction = EventSubmitHandler(
                        event = event,
                        resourceProvider = resourceProvider,
                        glucoseRepository = glucoseRepository,
                    )
                )
                is DisplayableEvent.WorkoutActivityDisplayableEvent -> UserEvent(
                    time = Date(event.readEventTime() + timeProvider.getTimeDelta()),
                    label = resourceProvider.getString(R.string.workout),
                    value = event.duration.toDouble() / 60000,
                    style = EventStyle(
                        type = EventDisplayType.Band,
                        color = dexTeal500,
                        iconOffset = 0.5f,
                        leadingIconRes = R.drawable.activity,
                    ),
                    kind = EventKind.ACTIVITY.ordinal,
                    count = 1,
                    onDeleteRequestedAction = EventSaveAction(
                        event = event,
                        resourceProvider = resourceProvider,
                        glucoseRepository = glucoseRepository,
                    )
                )
                is DisplayableEvent.InsulinManualDoseDisplayableEvent -> UserEvent(
                    time = Date(event.readEventTime() + timeProvider.getTimeDelta()),
                    label = when (event.actionType) {
                        // This label when has no else, so it compiles only while it names every
                        // InsulinActionType constant. Adding a constant to that enum means this
                        // when and the kind when below must both be extended.
                        InsulinActionType.FAST_ACTING -> resourceProvider.getString(
                            R.string.fastActing
                        )
                        InsulinActionType.LONG_ACTING -> resourceProvider.getString(R.string.longActing)
                        // UNKNOWN gets an empty label and makes no resource lookup.
                        InsulinActionType.UNKNOWN -> ""
                        InsulinActionType.PREMIX -> resourceProvider.getString(R.string.premix)
                    },
                    value = if (event.doseAmount != 0.0) event.doseAmount else null,
                    style = when (event.actionType) {
                        // The value above is null when doseAmount is exactly 0.0, so a zero dose
                        // draws a bar with no number, while 4.5 passes through as 4.5. Fast acting
                        // is the only style with a solid fill and a 0.5 border; the others use
                        // 0.3.
                        InsulinActionType.FAST_ACTING -> EventStyle(
                            type = EventDisplayType.Bar,
                            color = dexPurple500,
                            borderSize = 0.5f,
                            tailingIconRes = R.drawable.bar,
                            fillType = BarFillType.Solid,
                        )
                        InsulinActionType.LONG_ACTING -> EventStyle(
                            type = EventDisplayType.Bar,
                            color = dexMarine500,
                            borderSize = 0.3f,
                            tailingIconRes = R.drawable.bar,
                            fillType = BarFillType.Diagonals,
                        )
                        // The manual premix bar uses the theme colour dexRed100 with horizontal
                        // lines, which sets it apart from the diagonal long acting bar.
                        InsulinActionType.PREMIX -> EventStyle(
                            type = EventDisplayType.Bar,
                            color = dexRed100,
                            borderSize = 0.3f,
                            tailingIconRes = R.drawable.bar,
                            fillType = BarFillType.Horizontals,
                        )
                        else -> {
                            // The other three constants are matched above, so this else is reached
                            // only by UNKNOWN, which falls back to a teal diagonal bar.
                            EventStyle(
                                type = EventDisplayType.Bar,
                                color = dexTeal500,
                                borderSize = 0.3f,
                                tailingIconRes = R.drawable.bar,
                                fillType = BarFillType.Diagonals,
                            )
                        }
                    },
                    kind = when (event.actionType) {
                        // Kinds are stored as EventKind ordinals, so changing the order of
                        // EventKind's constants changes the numbers that every branch here
                        // produces.
                        InsulinActionType.FAST_ACTING -> EventKind.FAST_ACTING.ordinal
                        InsulinActionType.LONG_ACTING -> EventKind.LONG_ACTING.ordinal
                        InsulinActionType.PREMIX -> EventKind.PREMIX.ordinal
                        // UNKNOWN stores the literal 0, which equals the ordinal of whichever
                        // EventKind constant is declared first.
                        InsulinActionType.UNKNOWN -> 0
                    },
                    count = 1,
                    isSelected = false,
                    onDeleteRequestedAction = EventUploadAction(
                        event = event,
                        resourceProvider = resourceProvider,
                        glucoseRepository = glucoseRepository,
                    )
                )
                is DisplayableEvent.InsulinPenDoseDisplayableEvent -> (
                    takeUnless { event.isPrimeInsulinDose }?.let {
                        // takeUnless is called on the view model receiver. It returns the view
                        // model for a normal dose and null for a priming dose, so let builds a
                        // UserEvent only in the first case, and the null is dropped by
                        // filterNotNull.
                        UserEvent(
                            time = Date(event.readEventTime() + timeProvider.getTimeDelta()),
                            label = if (event.isMissing) {
                                // A dose flagged as missing shows the resource provider's missing
                                // information text, requested with a null argument, in place of
                                // the medication name.
                                resourceProvider.getMissingInformation(null)
                            } else {
                                // A null medicationLong falls back to an empty label instead of
                                // throwing.
                                event.medicationLong ?: ""
                            },
                            value = if (event.doseAmount != 0.0) event.doseAmount else null,
                            style = when (event.actionType) {
                                // Pen dose styles repeat the manual dose styles for fast and long
                                // acting, so the two sources look the same on the graph for those
                                // types.
                                InsulinActionType.FAST_ACTING -> EventStyle(
                                    type = EventDisplayType.Bar,
                                    color = dexPurple500,
                                    borderSize = 0.5f,
                                    tailingIconRes = R.drawable.bar,
                                    fillType = BarFillType.Solid,
                                )
                                InsulinActionType.LONG_ACTING -> EventStyle(
                                    type = EventDisplayType.Bar,
                                    color = dexMarine500,
                                    borderSize = 0.3f,
                                    tailingIconRes = R.drawable.bar,
                                    fillType = BarFillType.Diagonals,
                                )
                                // This branch uses an inline Color(203, 103, 171) where the manual
                                // dose branch uses dexRed100, so pen and manual premix bars are
                                // drawn in different colours.
                                InsulinActionType.PREMIX -> EventStyle(
                                    type = EventDisplayType.Bar,
                                    color = Color(203, 103, 171),
                                    borderSize = 0.3f,
                                    tailingIconRes = R.drawable.bar,
                                    fillType = BarFillType.Horizontals,
                                )
                                else -> {
                                    // As with manual doses, only UNKNOWN reaches this fallback
                                    // teal diagonal bar.
                                    EventStyle(
                                        type = EventDisplayType.Bar,
                                        color = dexTeal500,
                                        borderSize = 0.3f,
                                        tailingIconRes = R.drawable.bar,
                                        fillType = BarFillType.Diagonals
                                    )
                                }
                            },
                            kind = when {
                                // isMissing is tested first, so a missing dose gets
                                // PEN_DOSE_MISSING_INFORMATION whatever its action type, in line
                                // with the label chosen above. Because this when ends in else, it
                                // keeps compiling if InsulinActionType gains a constant, unlike
                                // the manual dose kind.
                                event.isMissing -> EventKind.PEN_DOSE_MISSING_INFORMATION.ordinal
                                event.actionType == InsulinActionType.FAST_ACTING -> EventKind.FAST_ACTING.ordinal
                                event.actionType == InsulinActionType.LONG_ACTING -> EventKind.LONG_ACTING.ordinal
                                // A dose that is not missing and is not fast acting, long acting
                                // or premix falls to else and stores 0, the same value UNKNOWN
                                // gets in the manual branch.
                                event.actionType == InsulinActionType.PREMIX -> EventKind.PREMIX.ordinal
                                else -> 0
                            },
                            count = 1,
                            isSelected = false,
                            onDeleteRequestedAction = PenDoseEventHandler(
                                event = event,
                                resourceProvider = resourceProvider,
                                glucoseRepository = glucoseRepository,
                            )
                        )
                    }
                )
                is DisplayableEvent.NutritionDisplayableEvent -> UserEvent(
                    time = Date(event.readEventTime() + timeProvider.getTimeDelta()),
                    label = resourceProvider.getString(R.string.meal),
                    value = event.carbsTotal?.toDouble(),
                    style = EventStyle(
                        type = EventDisplayType.Capsule,
                        color = dexTeal500,
                        leadingIconRes = R.drawable.meal,
                    ),
                    kind = EventKind.MEAL.ordinal,
                    count = 1,
                    onDeleteRequestedAction = FoodEventHandler(
                        event = event,
                        resourceProvider = resourceProvider,
                        glucoseRepository = glucoseRepository,
                    )
                )
                is DisplayableEvent.NoteDisplayableEvent -> UserEvent(
                    time = Date(event.readEventTime() + timeProvider.getTimeDelta()),
                    label = resourceProvider.getString(R.string.note),
                    value = 0.0,
                    style = EventStyle(
                        type = EventDisplayType.Capsule,
                        color = dexTeal500,
                        leadingIconRes = R.drawable.note,
                    ),
                    kind = EventKind.NOTE.ordinal,
                    count = 1,
                    onDeleteRequestedAction = NoteEventHandler(
                        event = event,
                        resourceProvider = resourceProvider,
                        glucoseRepository = glucoseRepository,
                    ),
                    aggregation = EventValueAggregation.None,
                )
                is DisplayableEvent.MedicationDisplayableEvent -> UserEvent(
                    time = Date(event.readEventTime() + timeProvider.getTimeDelta()),
                    label = event.brandName,
                    value = 0.0,
                    style = EventStyle(
                        type = EventDisplayType.Capsule,
                        color = dexTeal500,
                        leadingIconRes = R.drawable.medication,
                    ),
                    kind = EventKind.MEDICATION.ordinal,
                    count = 1,
                    onDeleteRequestedAction = MedicationEventHandler(
                        event = event,
                        resourceProvider = resourceProvider,
                        glucoseRepository = glucoseRepository,
                    ),
                    aggregation = EventValueAggregation.None,
                )
                is DisplayableEvent.FastingGlucoseDisplayableEvent -> UserEvent(
                    time = Date(event.readEventTime() + timeProvider.getTimeDelta()),
                    label = resourceProvider.getString(R.string.fasting),
                    value = event.manualGlucoseValue?.valueInMgdl?.toDouble(),
                    style = EventStyle(
                        type = EventDisplayType.Capsule,
                        color = dexTeal500,
                        leadingIconRes = R.drawable.fasting,
                    ),
                    kind = EventKind.FASTING_GLUCOSE.ordinal,
                    count = 1,
                    onDeleteRequestedAction = FastingEventHandler(
                        event = event,
                        resourceProvider = resourceProvider,
                        glucoseRepository = glucoseRepository,
                    ),
                    aggregation = EventValueAggregation.None,
                )
                else -> null
            }
        }
    }.filterNotNull()
}
