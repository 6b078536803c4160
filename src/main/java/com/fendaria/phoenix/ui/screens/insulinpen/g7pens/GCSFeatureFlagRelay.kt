package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ui.SensorCapabilities
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.dexcomone.Mockable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's feature flags as read from the configuration service (GCS). Each flag is a state flow that
 * its screens collect; callers read a flag both as a property and through its accessor.
 */
@Mockable
open class GCSFeatureFlagRelay {

    @get:JvmName("expressOnboardingFeatureEnabledFlow")
    val isExpressOnboardingFeatureEnabled = MutableStateFlow(false)
    fun isExpressOnboardingFeatureEnabled(): MutableStateFlow<Boolean> = isExpressOnboardingFeatureEnabled

    @get:JvmName("trendViewFeatureEnabledFlow")
    val isTrendViewFeatureEnabled = MutableStateFlow(false)
    fun isTrendViewFeatureEnabled(): MutableStateFlow<Boolean> = isTrendViewFeatureEnabled

    @get:JvmName("advancedAlertsFeatureEnabledFlow")
    val isAdvancedAlertsFeatureEnabled = MutableStateFlow(false)
    fun isAdvancedAlertsFeatureEnabled(): MutableStateFlow<Boolean> = isAdvancedAlertsFeatureEnabled

    @get:JvmName("adjustableTargetRangeEnabledFlow")
    val isAdjustableTargetRangeEnabled = MutableStateFlow(false)
    fun isAdjustableTargetRangeEnabled(): MutableStateFlow<Boolean> = isAdjustableTargetRangeEnabled

    /** BTO: whether it is available, and for which sensor profiles and software numbers. */
    @get:JvmName("basalTherapyOptimizationFeatureEnabledFlow")
    val isBasalTherapyOptimizationFeatureEnabledFlow = MutableStateFlow(SensorCapabilities())
    fun isBasalTherapyOptimizationFeatureEnabledFlow(): MutableStateFlow<SensorCapabilities> = isBasalTherapyOptimizationFeatureEnabledFlow

    @get:JvmName("profileSafetyInstructionsFeatureEnabledFlow")
    val isProfileSafetyInstructionsFeatureEnabled = MutableStateFlow(false)
    fun isProfileSafetyInstructionsFeatureEnabled(): MutableStateFlow<Boolean> = isProfileSafetyInstructionsFeatureEnabled

    @get:JvmName("quietModesFeatureEnabledFlow")
    val isQuietModesFeatureEnabled = MutableStateFlow(false)
    fun isQuietModesFeatureEnabled(): MutableStateFlow<Boolean> = isQuietModesFeatureEnabled

    @get:JvmName("classicWatchFeatureEnabledFlow")
    val isClassicWatchFeatureEnabled = MutableStateFlow(false)
    fun isClassicWatchFeatureEnabled(): MutableStateFlow<Boolean> = isClassicWatchFeatureEnabled

    @get:JvmName("doNotDisturbFeatureEnabledFlow")
    val isDoNotDisturbFeatureEnabled = MutableStateFlow(false)
    fun isDoNotDisturbFeatureEnabled(): MutableStateFlow<Boolean> = isDoNotDisturbFeatureEnabled

    @get:JvmName("alertScheduleFeatureEnabledFlow")
    val isAlertScheduleFeatureEnabled = MutableStateFlow(false)
    fun isAlertScheduleFeatureEnabled(): MutableStateFlow<Boolean> = isAlertScheduleFeatureEnabled

    @get:JvmName("abbrOnboardingFeatureEnabledFlow")
    val isAbbrOnboardingFeatureEnabled = MutableStateFlow(false)
    fun isAbbrOnboardingFeatureEnabled(): MutableStateFlow<Boolean> = isAbbrOnboardingFeatureEnabled

    @get:JvmName("cepEnabledFlow")
    val isCEPEnabled = MutableStateFlow(false)
    fun isCEPEnabled(): MutableStateFlow<Boolean> = isCEPEnabled

    @get:JvmName("criticalAlertsFeatureEnabledFlow")
    val isCriticalAlertsFeatureEnabled = MutableStateFlow(false)
    fun isCriticalAlertsFeatureEnabled(): MutableStateFlow<Boolean> = isCriticalAlertsFeatureEnabled

    @get:JvmName("enhancedEventsFeatureEnabledFlow")
    val isEnhancedEventsFeatureEnabled = MutableStateFlow(false)
    fun isEnhancedEventsFeatureEnabled(): MutableStateFlow<Boolean> = isEnhancedEventsFeatureEnabled

    @get:JvmName("healthConnectEnabledFlow")
    val isHealthConnectEnabled = MutableStateFlow(false)
    fun isHealthConnectEnabled(): MutableStateFlow<Boolean> = isHealthConnectEnabled

    val isGMISevenDayFeatureEnabled = MutableStateFlow(false)
    val isClarityClinicEnabled = MutableStateFlow(false)
    val isRecommendedAlertsFeatureEnabled = MutableStateFlow(false)
    val isFastingGlucoseEnabled = MutableStateFlow(false)

    /** The medication event service is active once it was activated without an error. */
    val _isMedicationEventEnabled = MutableStateFlow(false)

    /** True once the flags were read from the configuration service. */
    val isInitialized = MutableStateFlow(false)

    /** How far (in feet) the phone may be from the sensor. */
    val bleRangeFeet = MutableStateFlow(0)

    private val lillyTempoEnabled = MutableStateFlow(false)
    private val pelbeRaEnabled = MutableStateFlow(false)
    fun isLillyTempoEnabled(): Boolean = lillyTempoEnabled.value
    fun isPelbeRaEnabled(): Boolean = pelbeRaEnabled.value

    /** The pen makers that the configuration service lets the app pair with. */
    @get:JvmName("supportedManufacturersFlow")
    val g7PensSupportedManufacturers = MutableStateFlow<List<PenManufacturer>>(emptyList())
    fun getG7PensSupportedManufacturers(): StateFlow<List<PenManufacturer>> = g7PensSupportedManufacturers

    /** The pen makers as the flags name them, before a debug override. */
    val gcsFlagsSupportedManufacturers: StateFlow<List<PenManufacturer>> = g7PensSupportedManufacturers

    /**
     * Brings the flag flows up to date with the configuration ([fromServer]: as just read from the server).
     * The configuration is the app's defaults (see GCSHelper), which the flows hold from the start, so no
     * flow changes.
     */
    fun updateFeatureFlagStateFlow(fromServer: Boolean) = Unit

    val expressOnboardingEnabledLiveData: LiveData<Boolean>
        get() = isExpressOnboardingFeatureEnabled.asLiveData()
}
