package com.fendaria.phoenix.ui.screens.events

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.ui.CalibrationStatusStrings
import app.ui.ConnectionStrings
import app.ui.EditorLabels
import app.ui.GlucoseStrings
import app.ui.GraphDisplayOptions
import app.ui.MedicationStringCollection
import app.ui.NutritionStringCollection
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.defaultDynamicTrendGraphTheme
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexpolarisui.widget.SelectorButtonStyle
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.NutritionDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent.SpikeDisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.R
import com.fendaria.phoenix.system.PhoneConflictChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.TimeUnit

/**
 * The app's configuration of the events screens (the dexeventsui view models and use cases take it): the app's
 * context and texts, the calibration state the CGM core's event sender keeps, calibrations queued through it, whether
 * the app's time is off (the phone conflict checker's flags), the core's signal-loss interval, every event kind the
 * events data service serves, and the trend graph in the app theme. The optional event features stay off.
 */
class AppCoEventConfig(
    override var context: Context,
    private val cgmCoreEventSender: ICgmCoreEventSender,
    private val phoneConflictChecker: PhoneConflictChecker,
    appScope: CoroutineScope,
) : IAppCoEventConfig {

    override val calibrationStatus: MutableLiveData<CalibrationState>
        get() = cgmCoreEventSender.calibrationState

    override val calibrationState: StateFlow<CalibrationState> =
        calibrationStatus.asFlow().stateIn(appScope, SharingStarted.Eagerly, calibrationStatus.value ?: CalibrationState.NONE)

    // The file provider the events' photos are shared through is named after the app's package
    override var authority: String = context.packageName + FILE_PROVIDER_SUFFIX

    override var eventsContentStringCollection: ConnectionStrings = ConnectionStrings(
        // GetGlucoseReadingStateUseCase takes positiveFormat when the user's unit flag is set (mmol/L, as GlucoseFormatter reads it)
        positiveFormat = GLUCOSE_VALUE_FORMAT + context.getString(R.string.mmol_unit),
        negativeFormat = GLUCOSE_VALUE_FORMAT + context.getString(R.string.mgdl_unit),
        glucoseStrings = GlucoseStrings(fallback = context.getString(R.string.no_data_value)),
        configRecord = CalibrationStatusStrings(
            primaryText = R.string.app_time_message_res,
            sortOrder = R.string.action_in_progress,
            fallbackText = R.string.sensor_details_no_calibration,
        ),
        savePhotoLabel = context.getString(R.string.save),
        smartFoodLabel = context.getString(R.string.meal),
        cameraRollLabel = context.getString(R.string.photos_action_button),
        postMealHoursLabel = context.getString(R.string.trend_graph_hours),
        postMealLabel = context.getString(R.string.trend_graph_meal_time),
        postMealTargetLabel = context.getString(R.string.target_range),
        cancelLabel = context.getString(R.string.cancel),
        fastingGlucoseLabel = context.getString(R.string.fasting),
        editors = EditorLabels(
            mealNoteLabel = context.getString(R.string.events_editor_meal_note),
            calibrationLabel = context.getString(R.string.calibration),
            logLabel = context.getString(R.string.events_editor_log),
        ),
        nutritionStringCollection = NutritionStringCollection(
            photoUploadErrorTitle = context.getString(R.string.events_photo_upload_error_title),
            photoUploadErrorMessage = context.getString(R.string.events_photo_upload_error_message),
            serverErrorTitle = context.getString(R.string.events_photo_server_error_title),
            serverErrorMessage = context.getString(R.string.events_photo_server_error_message),
        ),
        medicationStringCollection = MedicationStringCollection(
            oral = context.getString(R.string.events_medication_oral),
            injection = context.getString(R.string.events_medication_injection),
            inhalation = context.getString(R.string.events_medication_inhalation),
            cream = context.getString(R.string.events_medication_cream),
            patch = context.getString(R.string.events_medication_patch),
            defaultDose = context.getString(R.string.events_medication_default_dose),
            snackBarMessage = context.getString(R.string.events_medication_snackbar_message),
        ),
    )

    override var enhancedEventsFeatureFlags: GraphDisplayOptions = GraphDisplayOptions(
        showFirst = false,
        showSecond = false,
        showThird = false,
        showFourth = false,
    )
    override var isMealLabelsEnabled: Boolean = false
    override var isTrendsEnabled: Boolean = false
    override var isTrendsAllReportsEnabled: Boolean = false
    override var isMedicationEventEnabled: Boolean = false
    override var isFastingGlucoseEventEnabled: Boolean = false

    // The app is the G7 app: its event details hide what has not enough data (their readers name it isG7)
    override var hideNotEnoughData: Boolean = true

    override val healthConnectConfig: HealthConnectConfig = HealthConnectConfig()
    override val signalLossIntervalMs: Long = TimeInterval.tenAndAHalfMinutes
    override val showClarityLinkCard: Boolean = false
    override val isAppTimeOff: Boolean
        get() = phoneConflictChecker.alertSystemState.value?.appTimeChangeState == true
    override val showEgvsOnDetailCard: Boolean = true
    override val displayableEventType: List<DisplayableEventType> = DisplayableEventType.values().toList()
    // The nutrition screens' meal description limit (no figure in the tree names it: a chosen value)
    override val mealDescriptionTextLimitSize: Int = MEAL_DESCRIPTION_TEXT_LIMIT

    // The terms-of-use address is one of the app's hidden strings (the about screen decodes its key); none in plain text
    override val termsOfUseURL: String = ""

    override fun getString(resourceId: Int, vararg formatArgs: Any): String =
        context.getString(resourceId, *formatArgs)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    override fun getResourceEntryName(resId: Int): String = context.resources.getResourceEntryName(resId)

    /**
     * The length of the event's trend graph snapshot: from an hour before the event to [snapshotRange] hours after it
     * (an hour more for spikes and nutrition, whose graphs end an hour past their range).
     */
    override fun getSnapShotRange(event: DisplayableEvent, snapshotRange: Double): Long {
        val hoursAfter = when (event) {
            is SpikeDisplayableEvent, is NutritionDisplayableEvent -> snapshotRange + 1
            else -> snapshotRange
        }
        return ((HOURS_BEFORE_EVENT + hoursAfter) * TimeUnit.HOURS.toMillis(1)).toLong()
    }

    override fun queueCalibrateSensor(mgdl: Mgdl): Boolean = cgmCoreEventSender.queueCalibrateSensor(mgdl)

    @Composable
    override fun getTrendGraphTheme(): TrendGraphTheme = defaultDynamicTrendGraphTheme(SelectorButtonStyle.Undefined)

    private companion object {
        const val FILE_PROVIDER_SUFFIX = ".fileprovider"
        const val GLUCOSE_VALUE_FORMAT = "%s "
        const val MEAL_DESCRIPTION_TEXT_LIMIT = 250
        const val HOURS_BEFORE_EVENT = 1.0
    }
}
