/*
 * Drives the landscape glucose trend graph. It merges glucose readings, alert settings, display
 * config, the chosen time window and the now-dot flag into one fragment model, and turns touch
 * positions on the graph into a callout and a list of event readouts. The init block wires
 * MediatorLiveData sources so that a change to any input rebuilds the settings model and then the
 * fragment model. The stored time window is loaded in the background and posted back, which
 * triggers the same rebuild. Scrubbing must go through onTrendGraphScrubbed before updateReadout,
 * because only a non-null scrub clears the shared readoutEvents list that updateReadout appends
 * to.
 */
package com.fendaria.phoenix.ui.screens.glucose.trendgraph

import androidx.lifecycle.map
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.temp.GlucoseScreenMediator
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import com.fendaria.phoenix.util.G7SharedPrefs
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Property initializers run in declaration order, and the init block at the bottom runs after all
 * of them. Fields such as timeScaleMillis depend on fields declared above them, so moving
 * declarations can leave a read of an unset value.
 */
@app.ui.InjectableViewModel
class TrendGraphLandscapeViewModel(val mediator: GlucoseScreenMediator,
                                   val timeProvider: IFendariaTimeProvider,
                                   val handler: Handler,
                                   logger: IBulkDataLogger,
                                   private val coreSdkEventSender: ICgmCoreEventSender,
                                   val trendGraphChecker: ITrendGraphChecker,
                                   private val resourceProvider: ResourceProvider,
                                   val keyValueDAOWrapper: KeyValueDAOWrapper,
                                   val trendGraphKeyValueRepository: TrendGraphKeyValueRepository,
                                   private val displayStateRepository: IDisplayStateRepository,
                                   private val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
                                   private val glucoseRepository: IGlucoseRepository,
                                   val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
                                   val g7SharedPrefs: G7SharedPrefs,
                                   private val novoPenMedicationProvider: INovoPenMedicationProvider
) : app.ui.BaseViewModel(logger){

    /**
     * Starts at 12 hours so the graph has a window before the stored choice arrives from the
     * coroutine at the end of init. Every rebuild of the trend graph model reads this value with
     * !!, so it must never be set to null.
     */
    val trendTimeScaleMutableLiveData = MutableLiveData(TrendGraphTimeInterval.TWELVE_HOUR)
    /**
     * Converted from a flow, so the value stays null until the LiveData has an active observer.
     * The swimlane filter treats null as enabled, because it drops fasting events only when this
     * is exactly false.
     */
    val isFastingGlucoseFeatureEnabled: LiveData<Boolean> = gcsFeatureFlagRelay.isFastingGlucoseEnabled.asLiveData()

    fun isFastingGlucoseFeatureEnabled() = isFastingGlucoseFeatureEnabled

    /**
     * Kept in step with the time scale by the trendTimeScaleMutableLiveData source in init. The
     * first value is 12 h = 43,200,000 ms.
     */
    private var timeScaleMillis = getLongInterval(trendTimeScaleMutableLiveData.value!!)

    /**
     * Seeded with the provider's current date rather than the system clock, so any provider time
     * offset applies from the first emission.
     */
    val mutableOrchestratorLiveData = MutableLiveData(timeProvider.getCurrentDate())

    /**
     * A callout with a null record means no callout is shown. onTrendGraphScrubbed returns to this
     * state when the scrub date is null.
     */
    private val mutableCalloutLiveData = MutableLiveData(app.ui.TrendGraphCallout(null))

    /**
     * The filter runs each time the hub emits a new event list, and only while this LiveData is
     * observed.
     */
    private val events: LiveData<List<DisplayableEvent>> = g7CgmCoreLiveDataHub.getEventsLiveData().map(::filterSwimlaneEvents)

    private val showEventSwimline: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * True while no scrub is active. Scrubbing sets it false and ending the scrub sets it true
     * again; each change rebuilds the fragment model through its source in init.
     */
    private val shouldHighlightNowDotLiveData = MutableLiveData(true)

    private val glucoseRecordsLiveData: LiveData<List<app.ui.GlucoseRecord>> = mediator.getGlucoseReadingsLiveData()

    /**
     * Shared state between scrubbing and updateReadout. It is cleared only by a non-null scrub and
     * filled only by updateReadout.
     */
    private val readoutEvents = mutableListOf<app.ui.ReadoutEvent>()

    /**
     * Filled from outside through getEventCoordinates. updateReadout matches touch positions
     * against the startX..endX span of each entry.
     */
    private val eventCoordinates = mutableListOf<app.ui.EventCoordinate>()

    /**
     * Same role as eventCoordinates, but for the insulin lane. Each entry's event id is matched
     * back to insulinEvents when a readout is built.
     */
    private val insulinEventCoordinates = mutableListOf<app.ui.InsulinEventCoordinate>()

    private val showInsulinEventsSwimlane: MutableLiveData<Boolean> = MutableLiveData(false)

    private val insulinEvents: LiveData<List<DisplayableEvent>> = g7CgmCoreLiveDataHub.getEventsLiveData().map(::insulinEventsFilter)

    /**
     * The !! on the input means a null list from the hub throws here. The event time is taken from
     * the field that each event type carries; all other types use their creation time shifted by
     * the provider's time delta.
     */
    private fun filterSwimlaneEvents(events: List<DisplayableEvent>?): List<DisplayableEvent> =
        events!!.filter { event ->
            val eventTime = when (event) {
                is DisplayableEvent.WorkoutActivityDisplayableEvent -> event.startTime.epochTime
                is DisplayableEvent.MedicationDisplayableEvent -> event.medicationEventTime.epochTime
                is DisplayableEvent.FastingGlucoseDisplayableEvent -> event.eventTime.epochTime
                else -> event.recordCreationTime.epochTime + timeProvider.getTimeDelta()
            }
            // Compares against the system clock rather than timeProvider. An event with a time
            // ahead of now gives a negative difference and still passes the check. Insulin pen
            // events, aggregated activity and manual insulin doses are left out so they do not
            // show in this lane.
            System.currentTimeMillis() - eventTime <= TimeUnit.HOURS.toMillis(24) &&
                !app.ui.SwimlaneEventCheck.isExcludedEvent(event) &&
                !app.ui.InsulinManualDoseCheck.isInsulinManualDose(event) &&
                event !is DisplayableEvent.InsulinPenEventDisplayableEvent &&
                event !is DisplayableEvent.AggregatedActivityDisplayableEvent &&
                !(event is DisplayableEvent.FastingGlucoseDisplayableEvent && isFastingGlucoseFeatureEnabled.value == false)
        }.toMutableList()

    /**
     * Keeps an event when InsulinEventAge.isEventOld is true for it, or when
     * InsulinPrimeCheck.isPrime is true and InsulinPrimeDoseCheck.isPrimeInsulinDose is false. A
     * null input list throws on the !!.
     */
    private fun insulinEventsFilter(events: List<DisplayableEvent>?): List<DisplayableEvent> =
        events!!.filter { app.ui.InsulinEventAge.isEventOld(it,timeProvider) || (app.ui.InsulinPrimeCheck.isPrime(it,timeProvider) && !app.ui.InsulinPrimeDoseCheck.isPrimeInsulinDose(it)) }.toMutableList()

    /**
     * postValue lets the caller run off the main thread; the flag is applied later on the main
     * thread. A null list and an empty list both hide the lane.
     */
    fun updateEventsSwimLane(events: List<DisplayableEvent>?) {
        showEventSwimline.postValue(!events.isNullOrEmpty())
    }

    fun updateShowInsulinSwimLane(events: List<DisplayableEvent>?) {
        showInsulinEventsSwimlane.postValue(!events.isNullOrEmpty())
    }

    /**
     * A non-null date shows a callout for the nearest readable reading and turns off the now-dot
     * highlight. A null date clears the callout and turns the highlight back on. It sets LiveData
     * values directly, so it must be called on the main thread.
     */
    fun onTrendGraphScrubbed(date: Date?, isCardShown: Boolean = false, isCgmInsightShown: Boolean = false) {
        date?.let { scrubDate ->
            val glucoseRecords = glucoseFragmentLiveData.value!!.trendGraphModel.glucoseRecords
            val scrubbableRecords = ArrayList<app.ui.GlucoseRecord>()
            // Keeps records no older than the current window measured back from now. For example,
            // with a 3 h window at 12:00, a reading at 08:59 is dropped and one at 09:00 is kept.
            val recordsInInterval = glucoseRecords.filter { record ->
                record.date.time >= timeProvider.getCurrentDate().time - getLongInterval(trendTimeScaleMutableLiveData.value!!)
            }
            // Holds the time of the last record accepted for scrubbing. It starts at 0, but the
            // first record is accepted without reference to it.
            var lastScrubbedTime = 0L
            recordsInInterval.forEachIndexed { index, record ->
                if (shouldScrubEGV(recordsInInterval, record, index, lastScrubbedTime)) {
                    lastScrubbedTime = record.date.time
                    scrubbableRecords.add(record)
                }
            }
            // Picks the accepted record with the smallest absolute time gap. For example, with a
            // scrub at 10:07 and readings at 10:05 and 10:10, the gaps are 2 and 3 minutes, so
            // 10:05 wins. If no record qualifies, the callout carries null.
            val closestRecord = scrubbableRecords.minByOrNull { record -> abs(record.date.time - scrubDate.time) }
            // The raw scrub date is passed along with the record, so the callout can place itself
            // at the finger position rather than at the reading's time.
            mutableCalloutLiveData.value = app.ui.TrendGraphCallout(closestRecord, isCardShown, scrubDate, isCgmInsightShown)
            shouldHighlightNowDotLiveData.value = false
            // Empties the readout list so the updateReadout call that follows this scrub starts
            // from nothing.
            readoutEvents.clear()
            return
        }
        mutableCalloutLiveData.value = app.ui.TrendGraphCallout(null)
        shouldHighlightNowDotLiveData.value = true
    }

    /**
     * Decides whether a record may become a scrub target. It depends on lastScrubbedTime from the
     * caller's loop, so records must be passed in time order.
     */
    private fun shouldScrubEGV(records: List<app.ui.GlucoseRecord>,
                               record: app.ui.GlucoseRecord,
                               index: Int,
                               lastScrubbedTime: Long): Boolean {
        var shouldScrub = false
        // A record with no glucose value is never a target, even at the first or last position.
        // Out-of-range indexes also return false.
        if (records.isNotEmpty() && index >= 0 && index < records.size && record.egv != null) {
            // The first and last readings are always shown; the others keep a minimum distance to their neighbours
            if (index != 0 && index != records.size - 1) {
                // The second-to-last record must keep the minimum gap on both sides, to the last
                // accepted record and to the last record. For example, with a 3-minute minimum and
                // readings at 0, 5, 7 and 9 minutes, the reading at 7 is dropped because it is
                // only 2 minutes from 9.
                if (index == records.size - 2) {
                    val lastRecord = records[records.size - 1]
                    if (record.date.time - lastScrubbedTime < app.ui.EgvScrubInterval.getMinimumInterval() ||
                        lastRecord.date.time - record.date.time < app.ui.EgvScrubInterval.getMinimumInterval()) {
                        return shouldScrub
                    }
                } else if (record.date.time - lastScrubbedTime < app.ui.EgvScrubInterval.getMinimumInterval()) {
                    return shouldScrub
                }
            }
            // Reached by the first record, by the last record, and by any middle record that
            // cleared its spacing checks.
            shouldScrub = true
        }
        return shouldScrub
    }

    private val glucoseFragmentLiveData: LiveData<app.ui.GlucoseFragmentModel>

    private val glucoseSettingsLiveData: LiveData<app.ui.GlucoseSettingsModel>

    /**
     * Receives this view model while it is still being built, before the init block has set the
     * LiveData fields.
     */
    private val orchestratorTimePublisher: app.ui.TimePublisher<Date> = app.ui.OrchestratorTimePublisher(this)

    fun getOrchestratorTimePublisher(): app.ui.TimePublisher<Date> = orchestratorTimePublisher

    fun onForcePortraitClicked() {
        getBulkDataLogger().buttonPress(app.ui.BulkDataScreen.GlucoseLandscape, app.ui.BulkDataButton.ForceToPortrait)
    }

    fun onTimeInterval12Clicked() {
        getBulkDataLogger().buttonPress(app.ui.BulkDataScreen.GlucoseLandscape, app.ui.BulkDataButton.PillButton12)
        setTimeInterval(TrendGraphTimeInterval.TWELVE_HOUR)
    }

    fun onTimeInterval24Clicked() {
        getBulkDataLogger().buttonPress(app.ui.BulkDataScreen.GlucoseLandscape, app.ui.BulkDataButton.PillButton24)
        setTimeInterval(TrendGraphTimeInterval.TWENTYFOUR_HOUR)
    }

    fun onTimeInterval3Clicked() {
        getBulkDataLogger().buttonPress(app.ui.BulkDataScreen.GlucoseLandscape, app.ui.BulkDataButton.PillButton3)
        setTimeInterval(TrendGraphTimeInterval.THREE_HOUR)
    }

    fun onTimeInterval6Clicked() {
        getBulkDataLogger().buttonPress(app.ui.BulkDataScreen.GlucoseLandscape, app.ui.BulkDataButton.PillButton6)
        setTimeInterval(TrendGraphTimeInterval.SIX_HOUR)
    }

    /**
     * The new window is applied at once on the main thread, which rebuilds the model through its
     * source in init. Storing it runs on an IO coroutine that nothing waits for, so a restart
     * before it finishes keeps the old window.
     */
    private fun setTimeInterval(value: TrendGraphTimeInterval) {
        trendTimeScaleMutableLiveData.value = value
        CoroutineScope(app.ui.CoroutineContexts.getIoContext()).launch {
            trendGraphKeyValueRepository.setTrendGraphTimeInterval(value)
        }
    }


    /**
     * Adds one readout per event and insulin coordinate whose span contains the x position; the
     * bounds are inclusive. It never clears the list itself, so repeated calls without a scrub in
     * between add the same events again.
     */
    fun updateReadout(dateValue: Float?) {
        var eventsAtPosition: List<app.ui.EventCoordinate> = emptyList()
        var insulinEventsAtPosition: List<app.ui.InsulinEventCoordinate> = emptyList()
        if (dateValue != null) {
            eventsAtPosition = eventCoordinates.filter { it.startX <= dateValue && it.endX >= dateValue }
            insulinEventsAtPosition = insulinEventCoordinates.filter { it.startX <= dateValue && it.endX >= dateValue }
        }
        // When two or more general events overlap, medication names are shortened in their
        // readouts. Insulin readouts are always built as single.
        val hasMultipleEvents = eventsAtPosition.isNotEmpty() && eventsAtPosition.size > 1
        for (coordinate in eventsAtPosition) {
            val readoutItem = userEventRecordToReadoutItem(coordinate.event, hasMultipleEvents)
            // Inserted at the front, but the final order comes from the comparator sort below
            // whenever there are two or more entries.
            readoutEvents.add(0, app.ui.ReadoutEvent(readoutItem, app.ui.ReadoutColors.event, 12))
        }
        for (coordinate in insulinEventsAtPosition) {
            // An insulin coordinate whose event is no longer in the current insulin list adds no
            // readout.
            val insulinEvent = insulinEvents.value?.firstOrNull { coordinate.insulinEvent.id == it.id }
            if (insulinEvent != null) {
                val readoutItem = userEventRecordToReadoutItem(insulinEvent, false)
                readoutEvents.add(0, app.ui.ReadoutEvent(readoutItem, app.ui.ReadoutColors.insulinEvent, 12))
            }
        }
        // A single entry needs no sort.
        if (readoutEvents.size > 1) {
            readoutEvents.sortWith(app.ui.ReadoutEventComparator())
        }
    }

    /**
     * Builds a title, value, icon and readout type from the event's concrete type. Any type that
     * is not handled, or a branch that sets nothing, returns empty strings, icon 0 and the default
     * type.
     */
    private fun userEventRecordToReadoutItem(event: DisplayableEvent, isMultipleEvents: Boolean): app.ui.ReadoutItem {
        var iconRes = 0
        var title = ""
        var value = ""
        // Readout type for events without a matching entry
        var type = 10
        val separator = ""
        when (event) {
            is DisplayableEvent.MedicationDisplayableEvent -> {
                // A null or blank dose falls back to the no-dose text.
                value = if (!event.dose.isNullOrBlank()) {
                    event.dose ?: resourceProvider.getString(app.ui.StringRes.medicationNoDose)
                } else {
                    resourceProvider.getString(app.ui.StringRes.medicationNoDose)
                }
                title = event.brandName
                val length = title.length
                // Long names are shortened when several events share the readout
                if (isMultipleEvents && length > 13) {
                    // For example, the 16-character name "ABCDEFGHIJKLMNOP" becomes "ABCDE" plus
                    // the ellipsis plus "LMNOP". Names of 13 characters or fewer are kept whole.
                    title = "${title.subSequence(0, 5)}${resourceProvider.getString(hm.StringRes.ellipsis)}${title.subSequence(length - 5, length)}"
                }
                iconRes = app.ui.EventIcons.medication
                type = app.ui.ReadoutEventType.MEDICATION.ordinal
            }
            is DisplayableEvent.MealDisplayableEvent -> {
                // A meal with zero carbs keeps an empty value but still gets its title and icon.
                if (event.carbsInGrams > 0u) {
                    value = "${event.carbsInGrams}${resourceProvider.getString(hm.StringRes.gramsUnit)}"
                }
                title = resourceProvider.getString(app.ui.StringRes.carbs)
                iconRes = app.ui.EventIcons.meal
                type = app.ui.ReadoutEventType.MEAL.ordinal
            }
            is DisplayableEvent.ExerciseDisplayableEvent -> {
                val hours = event.durationInSeconds / 60
                val minutes = event.durationInSeconds % 60
                value = if (hours > 0L) {
                    "$hours${resourceProvider.getString(hm.StringRes.hourUnit)}$separator$minutes${resourceProvider.getString(hm.StringRes.minuteUnit)}"
                } else {
                    "$minutes${resourceProvider.getString(hm.StringRes.minuteUnit)}"
                }
                title = resourceProvider.getString(app.ui.StringRes.exercise)
                iconRes = app.ui.EventIcons.activity
                type = app.ui.ReadoutEventType.ACTIVITY.ordinal
            }
            is DisplayableEvent.WorkoutActivityDisplayableEvent -> {
                // The duration is in milliseconds. For example, 5,400,000 ms is 90 minutes, which
                // shows as 1 hour 30 minutes, while 7,200,000 ms is 120 minutes and shows as just
                // 2 hours because the minute part is zero.
                val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(event.duration)
                val hours = totalMinutes / 60
                val minutes = totalMinutes % 60
                value = if (hours > 0L) {
                    if (minutes > 0L) {
                        "$hours${resourceProvider.getString(hm.StringRes.hourUnit)}$separator$minutes${resourceProvider.getString(hm.StringRes.minuteUnit)}"
                    } else {
                        "$hours${resourceProvider.getString(hm.StringRes.hourUnit)}"
                    }
                } else {
                    "$minutes${resourceProvider.getString(hm.StringRes.minuteUnit)}"
                }
                title = resourceProvider.getWorkoutDescription(event.workoutType)
                iconRes = app.ui.EventIcons.activity
                type = app.ui.ReadoutEventType.ACTIVITY.ordinal
            }
            is DisplayableEvent.NoteDisplayableEvent -> {
                value = resourceProvider.getString(app.ui.StringRes.note)
                title = resourceProvider.getString(app.ui.StringRes.note)
                iconRes = app.ui.DrawableRes.note
                type = app.ui.ReadoutEventType.NOTE.ordinal
            }
            is DisplayableEvent.BloodGlucoseDisplayableEvent -> {
                // Starts with calibration labels, then the calibration state below overrides them.
                // NONE turns the event into a plain blood glucose entry, while in-progress and
                // not-used states replace the reading with a status text.
                value = EgvUtil.getLocalizedEgv(Mgdl(event.bloodGlucoseReading.toUInt())) + separator + resourceProvider.getLocalizedEgvUnits()
                type = app.ui.ReadoutEventType.CALIBRATION.ordinal
                title = resourceProvider.getString(app.ui.StringRes.calibration)
                iconRes = app.ui.EventIcons.calibration
                when (event.calibrationState) {
                    CalibrationState.NONE -> {
                        title = resourceProvider.getString(app.ui.StringRes.bloodGlucose)
                        type = app.ui.ReadoutEventType.BLOOD_GLUCOSE.ordinal
                    }
                    CalibrationState.IN_PROGRESS -> {
                        type = app.ui.ReadoutEventType.CALIBRATION.ordinal
                        value = resourceProvider.getString(app.ui.StringRes.calibrationInProgress)
                        iconRes = app.ui.EventIcons.calibrationInProgress
                    }
                    CalibrationState.NOT_USED -> {
                        type = app.ui.ReadoutEventType.CALIBRATION.ordinal
                        value = resourceProvider.getString(app.ui.StringRes.calibrationNotUsed)
                        iconRes = app.ui.EventIcons.calibrationNotUsed
                    }
                    else -> {}
                }
            }
            is DisplayableEvent.InsulinManualDoseDisplayableEvent -> {
                when (event.actionType) {
                    InsulinActionType.FAST_ACTING -> {
                        title = resourceProvider.getString(app.ui.StringRes.fastActingInsulin)
                        type = app.ui.ReadoutEventType.FAST_ACTING.ordinal
                        value = resourceProvider.getInsulinUnitsString(event.doseAmount, true)
                        iconRes = app.ui.DrawableRes.fastActingInsulin
                    }
                    InsulinActionType.LONG_ACTING -> {
                        title = resourceProvider.getString(app.ui.StringRes.longActingInsulin)
                        type = app.ui.ReadoutEventType.LONG_ACTING.ordinal
                        value = resourceProvider.getInsulinUnitsString(event.doseAmount, true)
                        iconRes = app.ui.DrawableRes.longActingInsulin
                    }
                    InsulinActionType.PREMIX -> {
                        title = resourceProvider.getString(app.ui.StringRes.premixInsulin)
                        type = app.ui.ReadoutEventType.PREMIX.ordinal
                        value = resourceProvider.getInsulinUnitsString(event.doseAmount, true)
                        iconRes = app.ui.DrawableRes.premixInsulin
                    }
                    else -> {}
                }
            }
            is DisplayableEvent.InsulinPenDoseDisplayableEvent -> {
                // Missing information is checked first, so such a dose shows the
                // missing-information labels whatever its action type. A complete dose with any
                // other action type keeps the defaults.
                if (app.ui.PenDoseChecks.isMissingInformation(event)) {
                    title = resourceProvider.getMissingInformation(null)
                    type = app.ui.ReadoutEventType.PEN_DOSE_MISSING_INFORMATION.ordinal
                    iconRes = app.ui.DrawableRes.missingInformation
                    value = resourceProvider.getMissingInformationUnits()
                } else if (event.actionType == InsulinActionType.FAST_ACTING) {
                    // A pen dose with no long medication name gets an empty title.
                    title = event.medicationLong ?: ""
                    type = app.ui.ReadoutEventType.FAST_ACTING.ordinal
                    iconRes = app.ui.DrawableRes.fastActingInsulin
                    value = resourceProvider.getInsulinUnitsString(event.doseAmount, true)
                } else if (event.actionType == InsulinActionType.LONG_ACTING) {
                    title = event.medicationLong ?: ""
                    type = app.ui.ReadoutEventType.LONG_ACTING.ordinal
                    iconRes = app.ui.DrawableRes.longActingInsulin
                    value = resourceProvider.getInsulinUnitsString(event.doseAmount, true)
                } else if (event.actionType == InsulinActionType.PREMIX) {
                    title = event.medicationLong ?: ""
                    type = app.ui.ReadoutEventType.PREMIX.ordinal
                    iconRes = app.ui.DrawableRes.premixInsulin
                    value = resourceProvider.getInsulinUnitsString(event.doseAmount, true)
                }
            }
            is DisplayableEvent.FastingGlucoseDisplayableEvent -> {
                title = resourceProvider.getString(app.ui.StringRes.fastingGlucose)
                // Uses the last reading returned for the event time. If there is none, null is
                // passed on to build the value text.
                val reading = app.ui.GlucoseReadingLookup.getReadingsAt(glucoseRepository, event.eventTime.epochTime).lastOrNull()
                value = resourceProvider.getBloodGlucoseWhenSaved(reading?.value)
                iconRes = app.ui.EventIcons.fastingGlucose
                type = app.ui.ReadoutEventType.FASTING_GLUCOSE.ordinal
            }
            is DisplayableEvent.NutritionDisplayableEvent -> {
                val carbsTotal = event.carbsTotal
                // With no carbs total, nothing is set and the default readout comes back. A
                // fractional total is cut toward zero, so 12.7 shows as 12 grams.
                if (carbsTotal != null) {
                    val carbs = carbsTotal.toFloat()
                    if (carbs > 0f) {
                        value = "${carbs.toUInt()}${resourceProvider.getString(hm.StringRes.gramsUnit)}"
                    }
                    title = resourceProvider.getString(app.ui.StringRes.carbs)
                    iconRes = app.ui.EventIcons.meal
                    type = app.ui.ReadoutEventType.MEAL.ordinal
                }
            }
            else -> {}
        }
        return app.ui.ReadoutItem(title, value, iconRes, type)
    }

    private fun logInsulinList(insulinItems: List<app.ui.InsulinEventListItem>, label: String = "") {
        val summary = label + "" + insulinItems.size
        for (item in insulinItems) {
            val doseAmount = item.doseAmount
            val actionType = item.actionType
            val suffix = ""
            val doseLine = "" + doseAmount + "" + actionType + suffix
            val dateLine = "" + item.date + suffix
        }
    }


    fun getCalloutLiveData(): LiveData<app.ui.TrendGraphCallout> = mutableCalloutLiveData

    /**
     * Falls back to the default graph height whenever the display config has no value yet.
     */
    fun getGraphHeight(): Double = mediator.getGlucoseDisplayConfigLiveData().value?.graphHeight ?: app.ui.GraphDefaults.getDefaultGraphHeight().valueInMgdl.toDouble()

    fun getGlucoseFragmentLiveData(): LiveData<app.ui.GlucoseFragmentModel> = glucoseFragmentLiveData

    fun getTimeScaleMillis() = timeScaleMillis

    fun getDisplayStateRepository(): IDisplayStateRepository = displayStateRepository

    /**
     * Blocks the calling thread until the preference read finishes.
     */
    fun isTooltipAcknowledged(): Boolean = runBlocking { g7SharedPrefs.isTooltipAcknowledged() }

    fun getEvents(): LiveData<List<DisplayableEvent>> = events

    fun getShowEventSwimline(): MutableLiveData<Boolean> = showEventSwimline

    fun getReadoutEvents(): List<app.ui.ReadoutEvent> = readoutEvents

    fun getEventCoordinates(): List<app.ui.EventCoordinate> = eventCoordinates

    fun getGlucoseRecordsLiveData(): LiveData<List<app.ui.GlucoseRecord>> = glucoseRecordsLiveData

    fun getOrchestratorLiveData(): LiveData<Date> = mutableOrchestratorLiveData

    fun getG7CgmCoreLiveDataHub() = g7CgmCoreLiveDataHub

    /**
     * Maps each window to milliseconds. For example, 6 hours gives 21,600,000. The when covers
     * every enum value, so adding a new interval will not compile until it gets a case here.
     */
    private fun getLongInterval(trendGraphTimeInterval: TrendGraphTimeInterval) =
        when(trendGraphTimeInterval){
            TrendGraphTimeInterval.THREE_HOUR -> TimeUnit.HOURS.toMillis(3)
            TrendGraphTimeInterval.SIX_HOUR -> TimeUnit.HOURS.toMillis(6)
            TrendGraphTimeInterval.TWELVE_HOUR -> TimeUnit.HOURS.toMillis(12)
            TrendGraphTimeInterval.TWENTYFOUR_HOUR -> TimeUnit.HOURS.toMillis(24)
        }

    fun getShowInsulinEventsSwimlane(): MutableLiveData<Boolean> = showInsulinEventsSwimlane

    fun getInsulinEvents(): LiveData<List<DisplayableEvent>> = insulinEvents

    /**
     * Returns an empty list when the insulin LiveData has no value yet. Events whose list item is
     * not an insulin item are dropped.
     */
    fun getInsulinListItems(): List<app.ui.InsulinEventListItem> {
        val insulinItems = mutableListOf<app.ui.InsulinEventListItem>()
        val currentEvents = insulinEvents.value ?: return insulinItems
        for (event in currentEvents) {
            val listItem = app.ui.EventListItem.create(event, resourceProvider, null,
                timeProvider.getTimeDelta(), novoPenMedicationProvider)
            if (listItem is app.ui.InsulinEventListItem) {
                insulinItems.add(listItem)
            }
        }
        return insulinItems
    }

    fun getInsulinEventCoordinates(): List<app.ui.InsulinEventCoordinate> = insulinEventCoordinates

    fun getGlucoseSettingsLiveData(): LiveData<app.ui.GlucoseSettingsModel> = glucoseSettingsLiveData

    /**
     * Builds the settings model on the calling thread, blocking until it is done.
     */
    private fun getGlucoseSettingsModel(alertSettings: AlertSettingsPersistence,
                                        graphHeight: Double,
                                        targetRangeEnabled: Boolean): app.ui.GlucoseSettingsModel =
        runBlocking { app.ui.GlucoseSettingsModel(alertSettings,graphHeight,targetRangeEnabled) }

    /**
     * The level comes from the newest record, the last in the list. High is checked first, then
     * urgent low, then low. For example, with urgent low at 55 and low at 70 both enabled, a
     * reading of 50 gives URGENT_LOW, not LOW.
     */
    private fun getGlucoseTrendGraphModel(records: List<app.ui.GlucoseRecord>,
                                          alertSettings: AlertSettingsPersistence,
                                          shouldHighlightNowDot: Boolean): app.ui.GlucoseTrendGraphModel {
        // An empty record list always gives NORMAL, so the unwraps below are only reached with at
        // least one record.
        val glucoseLevel = if (records.isEmpty()) {
            app.ui.GlucoseLevel.NORMAL
        } else {
            val lastRecord = records.last()
            val highAlertEnabled = alertSettings.highAlertSetting.isEnabled
            val highThreshold = alertSettings.highAlertSetting.threshold
            val lowAlertEnabled = alertSettings.lowAlertSetting.isEnabled
            val lowThreshold = alertSettings.lowAlertSetting.threshold
            val urgentLowAlertEnabled = alertSettings.urgentLowAlertSetting.isEnabled
            val urgentLowThreshold = alertSettings.urgentLowAlertSetting.threshold
            // The reading and each threshold are unwrapped only when their alert is enabled. A
            // last record with no glucose value throws once any enabled check reaches it.
            if (highAlertEnabled &&
                app.ui.GlucoseThresholds.isAbove(lastRecord.egv!!.value, highThreshold!!.valueInMgdl.toDouble())) {
                app.ui.GlucoseLevel.HIGH
            } else if (urgentLowAlertEnabled &&
                app.ui.GlucoseThresholds.isBelow(lastRecord.egv!!.value, urgentLowThreshold!!.valueInMgdl.toDouble())) {
                app.ui.GlucoseLevel.URGENT_LOW
            } else if (lowAlertEnabled &&
                app.ui.GlucoseThresholds.isBelow(lastRecord.egv!!.value, lowThreshold!!.valueInMgdl.toDouble())) {
                app.ui.GlucoseLevel.LOW
            } else {
                app.ui.GlucoseLevel.NORMAL
            }
        }
        // Reads the window at build time. This is why every time-scale change has to rebuild
        // through the source in init.
        val interval = trendTimeScaleMutableLiveData.value!!
        return app.ui.GlucoseTrendGraphModel(records, glucoseLevel, interval, shouldHighlightNowDot, coreSdkEventSender)
    }

    fun getTrendGraphKeyValueRepository(): TrendGraphKeyValueRepository = trendGraphKeyValueRepository

    fun getKeyValueDAOWrapper() = keyValueDAOWrapper

    /**
     * Returns the stored text only if it parses as an Int; otherwise it returns the default. For
     * example, "7" comes back as "7" and "abc" gives the default.
     */
    suspend fun getGlucosePreviousCount(): String {
        val previousCount = keyValueDAOWrapper.getValue("").toString()
        val defaultCount = ""
        if (previousCount.isEmpty()) {
            return defaultCount
        }
        if (previousCount == "") {
            return defaultCount
        }
        // The parse is only a check; the original string is returned, not the parsed number.
        return try {
            previousCount.toInt()
            previousCount
        } catch (e: NumberFormatException) {
            defaultCount
        }
    }

    /**
     * Stored through the trend graph repository on the base class coroutine, without waiting for
     * it to finish.
     */
    fun setGlucosePreviousCount(count: Int) {
        launchCoroutine {
            trendGraphKeyValueRepository.setGlucosePreviousCount(count)
        }
    }

    /**
     * Stores the flag as the text "true" or "false".
     */
    suspend fun setCalibrationInprogress(inProgress: Boolean) {
        keyValueDAOWrapper.insert(KeyValue("", inProgress.toString()))
    }

    companion object{
        const val QUANTIZATION_FACTOR = 60
        const val DEFAULT_TIME_INTERVAL_KEY = ""
        /**
         * 30 seconds, which is 30,000 ms.
         */
        val trendGraphUpdateInterval: Long = TimeUnit.SECONDS.toMillis(30)
    }

    /**
     * Builds the settings LiveData first, then the fragment LiveData, which uses the settings as
     * one of its sources. Both are seeded with values before any sources are added, so getters and
     * onTrendGraphScrubbed see a non-null model right away.
     */
    init {
        val fragmentLiveData = MediatorLiveData<app.ui.GlucoseFragmentModel>()
        val settingsLiveData = MediatorLiveData<app.ui.GlucoseSettingsModel>()
        val glucoseDisplayConfigLiveData = mediator.getGlucoseDisplayConfigLiveData()
        val activeAlertSettingsLiveData = mediator.getActiveAlertSettingsLiveData()
        val targetRangeEnabledLiveData = mediator.getTargetRangeEnabledLiveData()

        // Missing alert settings fall back to defaults, a missing graph height to 0.0 and a
        // missing target-range flag to true.
        settingsLiveData.value = getGlucoseSettingsModel(
            activeAlertSettingsLiveData.value ?: app.ui.DefaultAlertSettings().alertSettings,
            glucoseDisplayConfigLiveData.value?.graphHeight ?: 0.0, targetRangeEnabledLiveData.value ?: true)

        // This callback unwraps the display config, so it throws if alert settings arrive before
        // any display config. The target-range flag is read only at rebuild time and is not itself
        // a source.
        settingsLiveData.addSource(mediator.getActiveAlertSettingsLiveData()) { alertSettings ->
            settingsLiveData.value = getGlucoseSettingsModel(
                alertSettings ?: app.ui.DefaultAlertSettings().alertSettings,
                mediator.getGlucoseDisplayConfigLiveData().value!!.graphHeight, targetRangeEnabledLiveData.value ?: true)
        }
        // A new display config rebuilds settings with its height, keeping the current alert
        // settings or the defaults.
        settingsLiveData.addSource(mediator.getGlucoseDisplayConfigLiveData()) { displayConfig ->
            settingsLiveData.value = getGlucoseSettingsModel(
                activeAlertSettingsLiveData.value ?: app.ui.DefaultAlertSettings().alertSettings,
                displayConfig.graphHeight, targetRangeEnabledLiveData.value ?: true)
        }

        // Unlike the seed above, this unwraps the display config. A view model created before that
        // config has a value fails here.
        val glucoseSettingsModel = getGlucoseSettingsModel(
            activeAlertSettingsLiveData.value ?: app.ui.DefaultAlertSettings().alertSettings,
            glucoseDisplayConfigLiveData.value!!.graphHeight, targetRangeEnabledLiveData.value ?: true)
        val glucoseTrendGraphModel = getGlucoseTrendGraphModel(
            glucoseRecordsLiveData.value ?: emptyList(),
            mediator.getActiveAlertSettingsLiveData().value ?: app.ui.DefaultAlertSettings().alertSettings,
            shouldHighlightNowDotLiveData.value ?: false)
        fragmentLiveData.value = app.ui.GlucoseFragmentModel(glucoseSettingsModel, glucoseTrendGraphModel)

        // A settings change rebuilds the graph model too, because the glucose level depends on the
        // alert thresholds.
        fragmentLiveData.addSource(settingsLiveData) { settings ->
            fragmentLiveData.value = app.ui.GlucoseFragmentModel(settings, getGlucoseTrendGraphModel(
                glucoseRecordsLiveData.value!!,
                mediator.getActiveAlertSettingsLiveData().value ?: app.ui.DefaultAlertSettings().alertSettings,
                shouldHighlightNowDotLiveData.value!!))
        }
        // The checker is told about each new record list on a separate coroutine, while the model
        // is rebuilt right away. A null record list throws on the unwrap.
        fragmentLiveData.addSource(glucoseRecordsLiveData) { records ->
            launchCoroutine {
                trendGraphChecker.onGlucoseRecordsUpdated(records)
            }
            fragmentLiveData.value = app.ui.GlucoseFragmentModel(settingsLiveData.value!!, getGlucoseTrendGraphModel(
                records!!,
                mediator.getActiveAlertSettingsLiveData().value ?: app.ui.DefaultAlertSettings().alertSettings,
                shouldHighlightNowDotLiveData.value!!))
        }
        // Updates the cached milliseconds before rebuilding, so getTimeScaleMillis matches the new
        // window by the time observers see the new model.
        fragmentLiveData.addSource(trendTimeScaleMutableLiveData) { interval ->
            timeScaleMillis = getLongInterval(interval!!)
            fragmentLiveData.value = app.ui.GlucoseFragmentModel(settingsLiveData.value!!, getGlucoseTrendGraphModel(
                glucoseRecordsLiveData.value!!,
                activeAlertSettingsLiveData.value ?: app.ui.DefaultAlertSettings().alertSettings,
                shouldHighlightNowDotLiveData.value!!))
        }
        // The rebuild uses the flag passed in rather than reading the LiveData again, which gives
        // the same value.
        fragmentLiveData.addSource(shouldHighlightNowDotLiveData) { shouldHighlightNowDot ->
            fragmentLiveData.value = app.ui.GlucoseFragmentModel(settingsLiveData.value!!, getGlucoseTrendGraphModel(
                glucoseRecordsLiveData.value!!,
                activeAlertSettingsLiveData.value ?: app.ui.DefaultAlertSettings().alertSettings,
                shouldHighlightNowDot!!))
        }

        // These assignments must come after all sources are added; the getters return these
        // fields.
        glucoseFragmentLiveData = fragmentLiveData
        glucoseSettingsLiveData = settingsLiveData

        // Posts the stored window from the IO thread. The main thread then applies it and the
        // time-scale source rebuilds the model, replacing the 12-hour default.
        CoroutineScope(app.ui.CoroutineContexts.getIoContext()).launch {
            trendTimeScaleMutableLiveData.postValue(trendGraphKeyValueRepository.getTrendGraphTimeInterval())
        }
    }
}
