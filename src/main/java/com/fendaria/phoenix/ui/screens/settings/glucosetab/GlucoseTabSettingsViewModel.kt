/*
 * Backs the glucose tab settings screen by exposing toggle states, a graph height label and a
 * Clarity share permission as LiveData, and by turning clicks into logged navigation. The insulin
 * summary flag is read once at start. The glucose summary flag follows the repository flow for the
 * life of the view model scope. Toggle handlers write to the repository and update the same
 * mutable LiveData the screen observes. Feature flags are read at the moment they are needed, so
 * title and target range navigation reflect their current values.
 */
package com.fendaria.phoenix.ui.screens.settings.glucosetab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import app.ui.ButtonAction
import app.ui.Mockable
import app.ui.ObservableBulkDataLogger
import app.ui.ResourceIds79
import app.ui.ScreenName

@Mockable
class GlucoseTabSettingsViewModel(
    val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    val resourceProvider: ResourceProvider,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    logger: IBulkDataLogger,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val hub: CgmCoreLiveDataHub,
) : ObservableBulkDataLogger(logger) {

    /**
     * Holds no value until the init coroutine reads the stored setting, so observers see nothing
     * before then.
     */
    var insulinSummaryEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val insulinSummaryEnabled: LiveData<Boolean> = insulinSummaryEnabledLiveData

    val isAdjustableTargetRangeEnabled: StateFlow<Boolean> =
        gcsFeatureFlagRelay.isAdjustableTargetRangeEnabled()

    /**
     * Filled by the init collector and by onClarityCardEnabledChange, which both post to it.
     */
    var glucoseSummaryEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val glucoseSummaryEnabled: LiveData<Boolean> = glucoseSummaryEnabledLiveData

    // Only an authenticated user with a permitted Clarity data share counts as permitted
    val isClarityDataSharePermitted: LiveData<Boolean> = hub.authStatusLiveData.map {
        (it as? AuthStatus.Authenticated)?.authenticatedState?.isClarityDataSharePermitted ?: false
    }

    /**
     * Each graph height the repository emits becomes display text; asLiveData collects the flow
     * only while the LiveData has active observers.
     */
    val graphHeight: LiveData<String> = glucoseKeyValueRepository.graphHeightAsFlow
        .asLiveData()
        .map {
            resourceProvider.getGraphHeightText(it)
        }

    init {
        viewModelScope.launch {
            // The one-shot insulin read comes first because the collect below suspends this
            // coroutine for as long as the flow keeps emitting.
            val isEnabled = glucoseKeyValueRepository.getInsulinSummaryEnabled()
            insulinSummaryEnabledLiveData.value = isEnabled

            glucoseKeyValueRepository.glucoseSummaryEnabled.collect {
                // A null stored value counts as enabled, so a user with no saved choice sees the
                // card on.
                val isEnabled = it ?: true
                glucoseSummaryEnabledLiveData.postValue(isEnabled)
            }
        }
    }

    fun onClickGraphHeight() {
        bulkDataLogger.buttonPress(
            ScreenName.GlucoseTabSettings,
            ButtonAction.GraphHeightSettings
        )
        navigateTo(ResourceProvider.actionFromGlucoseTabSettingsToGraphHeightSettings)
    }

    fun onClickTargetRangeItem() {
        bulkDataLogger.buttonPress(
            ScreenName.GlucoseTabSettings,
            ButtonAction.TrendGraphSettings
        )
        // Reads the flag's current value at click time, so a change to the flag takes effect on
        // the next click.
        if (isAdjustableTargetRangeEnabled.value) {
            navigateTo(ResourceProvider.actionFromSettingsToTrendGraphSettings)
        } else {
            navigateTo(ResourceProvider.actionFromSettingsToTargetRangeTab)
        }
    }

    fun onClarityCardEnabledChange(isChecked: Boolean) {
        // A repeat of the current value does nothing, so no save and no log entry.
        if (glucoseSummaryEnabledLiveData.value != isChecked) {
            glucoseSummaryEnabledLiveData.postValue(isChecked)
            launchCoroutine {
                glucoseKeyValueRepository.saveGlucoseSummaryEnabled(isChecked)
            }
            bulkDataLogger.uiControlPress(
                ButtonAction.ClarityDidChange,
                ScreenName.GlucoseTabSettings,
                glucoseSummaryEnabledLiveData.value.toString()
            )
        }
    }

    fun getScreenTitle(): String {
        return if (isTrendViewFeatureEnabled()) {
            resourceProvider.getString(ResourceIds79.trend_title)
        } else {
            resourceProvider.getString(ResourceIds79.glucose_tab_title)
        }
    }

    fun isTrendViewFeatureEnabled(): Boolean {
        // Takes the flag's current value, so the title reflects the flag when getScreenTitle is
        // called.
        return gcsFeatureFlagRelay.isTrendViewFeatureEnabled().value
    }

    fun onInsulinSummaryEnabledChange(isEnabled: Boolean) {
        // Saves before posting, so the toggle changes on screen only after the save call returns.
        viewModelScope.launch {
            glucoseKeyValueRepository.saveInsulinSummaryEnabled(isEnabled)
            insulinSummaryEnabledLiveData.postValue(isEnabled)
        }
    }
}
