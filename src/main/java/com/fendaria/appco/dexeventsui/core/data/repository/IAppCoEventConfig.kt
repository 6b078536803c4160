/*
 * Declares the settings, feature flags and host services the events UI reads from its host, so the
 * rest of the code can ask for them without holding the app's own objects. The interface covers
 * calibration state, the Android context and authority, toggles for optional event features,
 * string and resource lookups, a snapshot-range calculation, queueing a sensor calibration and the
 * trend graph theme. Use cases such as the photo lookup read the context through it.
 */
package com.fendaria.appco.dexeventsui.core.data.repository

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import app.ui.ConnectionStrings
import app.ui.GraphDisplayOptions
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.flow.StateFlow

interface IAppCoEventConfig {
    val calibrationState: StateFlow<CalibrationState>
    /**
     * Calibration state is exposed a second time as LiveData; being mutable, holders of this
     * reference can also set or post values to it.
     */
    val calibrationStatus: MutableLiveData<CalibrationState>

    var context: Context
    var authority: String

    var eventsContentStringCollection: ConnectionStrings
    var enhancedEventsFeatureFlags: GraphDisplayOptions
    var isMealLabelsEnabled: Boolean
    var isTrendsEnabled: Boolean
    var isTrendsAllReportsEnabled: Boolean
    var isMedicationEventEnabled: Boolean
    var isFastingGlucoseEventEnabled: Boolean

    val healthConnectConfig: HealthConnectConfig
    val signalLossIntervalMs: Long
    val showClarityLinkCard: Boolean
    val isAppTimeOff: Boolean
    val showEgvsOnDetailCard: Boolean
    val displayableEventType: List<DisplayableEventType>
    val mealDescriptionTextLimitSize: Int
    fun getString(
        @StringRes resourceId: Int,
        vararg formatArgs: Any
    ): String

    fun getQuantityString(
        @StringRes id: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String

    fun getResourceEntryName(@DrawableRes resId: Int): String

    /**
     * Whether to hide events when not enough data is recorded.
     */
    var hideNotEnoughData: Boolean

    /**
     * The event and a Double range go in and a Long comes out.
     */
    fun getSnapShotRange(event: DisplayableEvent, snapshotRange: Double): Long

    /**
     * The Boolean result comes straight from the implementation.
     */
    fun queueCalibrateSensor(mgdl: Mgdl): Boolean

    val termsOfUseURL: String

    @Composable
    fun getTrendGraphTheme(): TrendGraphTheme
}
