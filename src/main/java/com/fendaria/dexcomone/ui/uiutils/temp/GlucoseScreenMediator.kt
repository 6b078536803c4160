/*
 * Turns stored glucose readings, alert settings and display preferences into LiveData for a
 * glucose screen. Each non-null reading becomes one ConfigValue event, and null readings are
 * dropped. Alert settings, the target-range flag and the graph height are combined into one
 * GlucoseRangeSettings, which is rebuilt whenever any of them emits. The properties initialize in
 * declaration order, so the mediator must stay below the LiveData it reads. Construction blocks
 * until the stored graph height is read, and it sets LiveData values, which LiveData requires on
 * the main thread.
 */
package com.fendaria.dexcomone.ui.uiutils.temp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.Mockable
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.util.G7SharedPrefs

import app.ui.ConfigValue
import app.ui.DefaultAlertSettingsFactory
import app.ui.EventInfoBuilder
import app.ui.GlucoseRangeSettings
import app.ui.GlucoseReading
import app.ui.GlucoseStateInputs
import app.ui.GlucoseValue
import app.ui.MarkerAnnotation
import app.ui.SensorState
import app.ui.createAlertState

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@Mockable
@MarkerAnnotation
class GlucoseScreenMediator(
    repository: IGlucoseRepository,
    val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    val userAlertsRepository: UserAlertsRepository,
    val keyValueDAO: KeyValueDAOWrapper,
    val glucoseScreenStatesSerializationStrategy: GlucoseScreenStates.SerializationStrategy,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val g7SharedPrefs: G7SharedPrefs
) {

    // Publicly exposed LiveData for glucose readings
    val glucoseReadingsLiveData: LiveData<List<ConfigValue>> =
        repository.read24HoursOfGlucoseRecordsAsLiveData().let { source ->
            val transform: (List<GlucoseReading?>) -> List<ConfigValue> = { originalList ->
                originalList.toMutableList().mapNotNull { glucoseReadings ->
                    glucoseReadings?.let {
                        val glucoseValue = it.toGlucoseValue()
                        EventInfoBuilder()
                            .setSequenceNumber(-1L)
                            .setGlucoseValue(
                                GlucoseValue.newBuilder()
                                    .setValue(glucoseValue.value)
                                    .setTrend(glucoseValue.trend)
                                    .setTrendRate(glucoseValue.trendRate)
                                    .setStatus(glucoseValue.status)
                                    .build()
                            )
                            .setSequenceNumber(1L)
                            .setTimestamp(it.date)
                            .setSensorState(SensorState.InCalibration)
                            .build()
                    }
                }
            }
            // The mediator only forwards source updates while it has an active observer.
            MediatorLiveData<List<ConfigValue>>().apply {
                addSource(source) { value = transform(it) }
                // Seeds the current readings so a new observer gets them at once. It stays null if
                // the source has no value yet.
                value = source.value?.let(transform)
            }
        }

    /**
     * The flow is collected only while this LiveData is observed, so its value is null until the
     * first emission arrives.
     */
    val activeAlertSettingsLiveData: LiveData<AlertSettingsPersistence> =
        userAlertsRepository.readUserAlertSettingsAsFlowWithProfiles().asLiveData()

    /**
     * Equal consecutive flags are dropped, so toggling to the same value does not trigger a
     * rebuild.
     */
    val targetRangeEnabledLiveData: LiveData<Boolean> =
        glucoseKeyValueRepository.targetRangeEnabledAsFlow.asLiveData().distinctUntilChanged()

    /**
     * This is used only inside the mediator, both as the rebuild gate and as the height input.
     */
    private val graphHeightLiveData: LiveData<Double> =
        glucoseKeyValueRepository.graphHeightAsFlow.asLiveData().distinctUntilChanged()

    // Blocks until the stored graph height is available
    private val trendGraphHeightSnapshot: Double
        get() = runBlocking { glucoseKeyValueRepository.graphHeightAsFlow.first() }.toDouble()

    private val glucoseStateMediator: MediatorLiveData<GlucoseRangeSettings> = MediatorLiveData<GlucoseRangeSettings>().apply {
        // At construction the sources are usually unobserved and hold null. The initial state
        // therefore falls back to default alert settings and an enabled target range, with the
        // height taken from the blocking snapshot.
        value = createAlertState(
            activeAlertSettingsLiveData.value
                ?: DefaultAlertSettingsFactory().settingsPersistence,
            trendGraphHeightSnapshot, targetRangeEnabledLiveData.value ?: true,
            gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled.value,
            g7SharedPrefs.defaultHighAlertValue
        )

        // Rebuilds the display config, but only once a graph height has been emitted.
        fun update() {
            // Emissions that arrive before any height are ignored. For example, if alert settings
            // arrive first, nothing happens. When a height of 300 later arrives, the state is
            // rebuilt from those settings and 300.
            if (graphHeightLiveData.value != null) {
                val inputs = GlucoseStateInputs(
                    activeAlertSettingsLiveData.value
                        ?: DefaultAlertSettingsFactory().settingsPersistence,
                    targetRangeEnabledLiveData.value ?: true,
                    graphHeightLiveData.value ?: trendGraphHeightSnapshot
                )
                // The feature flag and the default high alert are read fresh on each rebuild, but
                // they are not sources. A change to either one alone does not refresh the state.
                value = createAlertState(
                    inputs.alertSettings,
                    inputs.graphHeight,
                    inputs.targetRangeEnabled,
                    gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled.value,
                    g7SharedPrefs.defaultHighAlertValue
                )
            }
        }

        // If alert settings change before a height is known, the change is picked up at the next
        // rebuild.
        addSource(activeAlertSettingsLiveData) { update() }

        addSource(targetRangeEnabledLiveData) { update() }

        // Update the glucose state when the graph height changes.
        addSource(graphHeightLiveData) { update() }
    }

    // Publicly exposed LiveData for the current state of the UI, backed by the mediator
    val glucoseDisplayConfigLiveData: LiveData<GlucoseRangeSettings> = glucoseStateMediator
}
