/*
 * Builds fixed sample event items for UI previews and tests. Each item wraps an ephemeral
 * DisplayableEvent whose times are set relative to the moment this file's top-level values are
 * first initialized. Most samples share twoHoursAgo and oneHourAgo, so their start, end and
 * duration fields agree with each other. Two fourteen-section lists supply an empty state and a
 * filled state for grouped lists. The pen samples are functions, so each call builds a new item.
 * The setup functions register a time provider in InjectedValues, and EnsurePreviewTimeProvider
 * does so only in inspection mode, guarded by a shared flag.
 */
package app.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.coresdk.cgmkit.persistence.uiutils.subtract
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

// Reference times shared by the sample events
private val twoHoursAgo = Date().subtract(2, TimeUnit.HOURS).let {
    // Date.time is milliseconds since the epoch, so epochTime is in milliseconds. Each top-level
    // value calls Date() on its own, so sample times can drift apart by the few milliseconds
    // between initializations.
    CalculatedTime(epochTime = it.time, isDisplayTime = true)
}
private val oneHourAgo = Date().subtract(1, TimeUnit.HOURS).let {
    CalculatedTime(epochTime = it.time, isDisplayTime = true)
}

// ========== Sample Ephemeral Events ==========

val nutritionEvent = EventItem(
    event = DisplayableEvent.createEphemeralNutritionEvent(
        eventTime = twoHoursAgo,
        displayTime = twoHoursAgo,
        endDisplayTime = oneHourAgo,
        recordTitle = "",
        carbs = 120.0f,
        sourcePlatform = SourcePlatform.Fendaria,
    ),
    dateNoString = "",
)

val bloodGlucoseEvent = EventItem(
    event = DisplayableEvent.createEphemeralBloodGlucoseEvent(
        displayTime = twoHoursAgo,
        glucoseValue = 163.0,
        displayGlucose = 175.0,
    ),
    dateNoString = "",
)

// Length of the sample sleep
private const val SLEEP_HOURS = 18L
/**
 * Together with SLEEP_HOURS, this gives an offset of 18h37m. That offset drives both the sleep
 * event's wakeTime and its interval.
 */
private const val SLEEP_MINUTES = 37L

/**
 * The interval comes from the same constants as wakeTime: 18 * 3600 + 37 * 60 = 64800 + 2220 =
 * 67020 seconds. Changing either constant keeps the two fields in step.
 */
val sleepEvent = EventItem(
    event = DisplayableEvent.createEphemeralSleepEvent(
        fallAsleepTime = twoHoursAgo,
        wakeTime = CalculatedTime(Date().subtract(SLEEP_HOURS, TimeUnit.HOURS).subtract(SLEEP_MINUTES, TimeUnit.MINUTES).time, true),
        asleepToAwakeIntervalSeconds = SLEEP_HOURS * 60 * 60 + SLEEP_MINUTES * 60,
        displayTime = oneHourAgo,
    ),
    dateNoString = "",
)

val noteEvent = EventItem(
    event = DisplayableEvent.createEphemeralNoteEvent(
        eventTime = twoHoursAgo,
        noteText = "",
    ),
    dateNoString = "",
)

val medicationEvent = EventItem(
    event = DisplayableEvent.createEphemeralMedicationEvent(
        eventTime = twoHoursAgo,
        deliveryType = MedicationDeliveryType.ORAL,
        medicationName = "",
        displayTime = twoHoursAgo,
        totalAmount = "",
        deliveryUnits = "",
        localizedRecordTitle = "",
    ),
    dateNoString = "",
)

/**
 * This item is private, so only this file can reach it. Its displayTime sits one day back, while
 * calculatedTime and endDisplayTime reuse the shared one-hour and two-hour reference times.
 */
private val stepsEvent = EventItem(
    event = DisplayableEvent.createEphemeralAggregateActivityEvent(
        activityType = ActivityType.Steps,
        sourcePlatform = SourcePlatform.GoogleHealthConnect,
        measurementValue = 10384,
        displayTime = CalculatedTime(Date().subtract(1, TimeUnit.DAYS).time, true),
        calculatedTime = oneHourAgo,
        endDisplayTime = twoHoursAgo,
    ),
    dateNoString = "",
)

/**
 * This value has the same two-hour offset as twoHoursAgo but is a separate instance built from its
 * own Date(). The light workout's duration is measured from this value.
 */
private val twoHoursAgoTime = CalculatedTime(
    Date().subtract(2L, TimeUnit.HOURS).time,
    true
)
/**
 * totalDurationSeconds is the difference of the end and start epoch values. With a one-hour start
 * gap, it spans the same one hour the card displays between startDisplayTime and endDisplayTime.
 */
val lightWorkoutEvent = EventItem(
    event = DisplayableEvent.createEphemeralWorkoutEvent(
        activityType = "",
        sourcePlatform = SourcePlatform.Fendaria,
        startDisplayTime = twoHoursAgoTime,
        endDisplayTime = oneHourAgo,
        eventTime = twoHoursAgo,
        totalDurationSeconds = oneHourAgo.epochTime - twoHoursAgoTime.epochTime,
        avgWorkoutIntensity = ActivityIntensity.LIGHT,
        showIntensityTag = true,
    ),
    dateNoString = "",
)

// Medium-intensity workout from 2h15m ago until one hour ago
private val mediumWorkoutStart = CalculatedTime(
    Date().subtract(2L, TimeUnit.HOURS).subtract(15L, TimeUnit.MINUTES).time,
    true
)
/**
 * The start is 2h15m ago and the end is one hour ago, so the duration is the 1h15m epoch gap
 * between them. avgHeartRate is set here, unlike the light sample, so previews cover both the case
 * with heart rate and the case without it.
 */
val mediumWorkoutEvent = EventItem(
    event = DisplayableEvent.createEphemeralWorkoutEvent(
        activityType = "",
        sourcePlatform = SourcePlatform.Fendaria,
        startDisplayTime = mediumWorkoutStart,
        endDisplayTime = oneHourAgo,
        eventTime = twoHoursAgo,
        avgHeartRate = 167,
        totalDurationSeconds = oneHourAgo.epochTime - mediumWorkoutStart.epochTime,
        avgWorkoutIntensity = ActivityIntensity.MEDIUM,
        showIntensityTag = true,
    ),
    dateNoString = "",
)

// Workout without intensity from 1h20m ago until one hour ago
private val noneWorkoutStart = CalculatedTime(
    Date().subtract(1L, TimeUnit.HOURS).subtract(20L, TimeUnit.MINUTES).time,
    true
)
/**
 * The span is only 20 minutes. The intensity is NONE and showIntensityTag is false, so this is the
 * sample for a workout card with no intensity tag. It also uses a different source platform from
 * the other two workouts.
 */
val noneWorkoutEvent = EventItem(
    event = DisplayableEvent.createEphemeralWorkoutEvent(
        activityType = "",
        sourcePlatform = SourcePlatform.GoogleHealthConnect,
        startDisplayTime = noneWorkoutStart,
        endDisplayTime = oneHourAgo,
        eventTime = twoHoursAgo,
        avgHeartRate = 167,
        totalDurationSeconds = oneHourAgo.epochTime - noneWorkoutStart.epochTime,
        avgWorkoutIntensity = ActivityIntensity.NONE,
        showIntensityTag = false,
    ),
    dateNoString = "",
)

/**
 * The start date and endDisplayTime both come from twoHoursAgo, so the spike's start and end
 * coincide.
 */
val spikeEvent = EventItem(
    event = DisplayableEvent.createEphemeralSpikeEvent(
        date = Date(twoHoursAgo.epochTime),
        endDisplayTime = twoHoursAgo,
        spikeReason = SpikeReason.Stress,
        spikeNSenseSetID = "",
    ),
    dateNoString = "",
)

/**
 * No arguments are passed, so every field comes from the factory's defaults. The insulin manual
 * dose sample below works the same way.
 */
val fastingGlucoseEvent = EventItem(
    event = DisplayableEvent.createEphemeralFastingGlucoseEvent(),
    dateNoString = "",
)

val insulinManualDoseEvent = EventItem(
    event = DisplayableEvent.createEphemeralInsulinManualDoseEvent(),
    dateNoString = "",
)

// Sections without any events
val eventGroups: PersistentList<ItemListState> = persistentListOf(
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(), false),
)

// The same sections filled with sample events
val eventGroupsAlt: PersistentList<ItemListState> = persistentListOf(
    ItemListState("", persistentListOf(), false),
    ItemListState("", persistentListOf(nutritionEvent, bloodGlucoseEvent, sleepEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
    ItemListState("", persistentListOf(nutritionEvent, nutritionEvent, nutritionEvent), false),
)

// ========== Sample Pen Events ==========

fun insulinPenDoseEvent(dose: Double? = null, insulinName: String? = null, penName: String? = null): EventItem = EventItem(
    event = DisplayableEvent.createEphemeralInsulinPenDoseEvent(
        penManufacturer = PenManufacturer.NOVO,
        doseUnits = dose,
        insulinName = insulinName,
        penName = penName,
    ),
    dateNoString = "",
)

/**
 * Because this is a function and not a val, each call returns a new EventItem instead of a shared
 * instance.
 */
fun penEvent(): EventItem = EventItem(
    event = DisplayableEvent.createEphemeralPenEvent(),
    dateNoString = "",
)

/**
 * Unlike insulinPenDoseEvent, which always passes NOVO and explicit (possibly null) dose and name
 * values, this passes nothing. It takes every default of createEphemeralInsulinPenDoseEvent.
 */
fun emptyInsulinPenDoseEvent(): EventItem = EventItem(
    event = DisplayableEvent.createEphemeralInsulinPenDoseEvent(),
    dateNoString = "",
)

// ========== Preview setup ==========

@VisibleForTesting
fun setUpTestTimeProvider() {
    // Registers a SystemTimeProvider under the ITimeProvider key, replacing whatever was set there
    // before. Its body is identical to ensurePreviewReady; it only carries the testing visibility
    // annotation.
    InjectedValues.set(ITimeProvider::class, SystemTimeProvider())
}

fun ensurePreviewReady() {
    InjectedValues.set(ITimeProvider::class, SystemTimeProvider())
}

// Installs the time provider once, only while rendering in inspection mode
@Composable
fun EnsurePreviewTimeProvider() {
    // LocalInspectionMode is true only when rendering in a preview or inspector. At normal
    // runtime, the function returns at once and leaves the injected time provider alone.
    if (!LocalInspectionMode.current) {
        return
    }
    // FlagState.enabled lives outside this composable, so it survives recompositions and is shared
    // by every preview that calls this. Registration runs first, and the flag is set only
    // afterwards. Once the flag is true, later calls skip registration entirely.
    if (!FlagState.enabled) {
        ensurePreviewReady()
        FlagState.enabled = true
    }
}
