/*
 * Derives the glucose screen's UI state as LiveData and StateFlow values. Small helpers each take
 * one input, such as a screen state, an alert, a reading or a countdown, and wrap the computed
 * result in a fresh LiveData on every call. Some set the value at construction, and others use
 * postValue, which delivers the value later on the main thread. A set of source-observer functions
 * lets several inputs (flags, screen states, BTO flow states, app-education state) feed one
 * MediatorLiveData through a shared update function. The view model's mutable holders keep the
 * screen's state between these calls.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.TreatmentDecisionWarningChecker
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.TooltipDisplayTypeStateMachine
import com.fendaria.phoenix.util.BtoStateMachine
import app.ui.ActiveAlertStatus
import app.ui.AlertStatus
import app.ui.AppEducationProgressState
import app.ui.AppEducationStatus
import app.ui.BaseViewModel
import app.ui.BtoFlowState
import app.ui.GlucoseReading
import app.ui.GlucoseScreenUpdate
import app.ui.InjectedViewModel
import app.ui.TrendArrowWhenMappings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Collaborators arrive through the constructor; resourceProvider formats the countdown strings
 * below, while the IGlucoseRepository that the banner updates need is passed in per call rather
 * than held as a field.
 */
@InjectedViewModel
class GlucoseScreenViewModel(
    private val keyValueRepository: GlucoseKeyValueRepository,
    private val quietModesRepository: IQuietModesRecordRepository,
    private val phoneConflictChecker: PhoneConflictChecker,
    private val resourceProvider: ResourceProvider,
    private val originFlowProvider: OriginFlowProvider,
    private val treatmentDecisionWarningChecker: TreatmentDecisionWarningChecker,
    private val btoStateMachine: BtoStateMachine,
    private val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    private val tooltipDisplayTypeStateMachine: TooltipDisplayTypeStateMachine,
    private val appEducationAlertStateMachine: AppEducationAlertStateMachine,
    private val timeProvider: IFendariaTimeProvider,
) : BaseViewModel() {
    companion object

    /**
     * Starts with no value, so observers receive nothing until a status is set.
     */
    private val btoEpisodeStatus = MutableLiveData<BtoEpisodeStatus>()
    /**
     * A StateFlow always holds a value, here starting at 1f; assigning a value equal to the
     * current one does not re-emit.
     */
    private val _motionLayoutProgress = MutableStateFlow(1f)
    private val _shouldDisplayDataRestorationBanner = MutableStateFlow(false)
    private val _appEducationStatus = MutableLiveData<AppEducationStatus>()
    /**
     * Typed as read-only LiveData over a MutableLiveData with no initial value, so nothing can be
     * set through this reference.
     */
    private val appEducationProgressStateLiveData: LiveData<AppEducationProgressState> = MutableLiveData()

	private val _forceDismissSnackbar: MutableLiveData<Int> = MutableLiveData()
	/**
	 * Exposed as read-only LiveData and starts empty; observers see nothing until a value is
	 * stored in the backing MutableLiveData.
	 */
	val countDownRemainingText: LiveData<String> = MutableLiveData()

    /**
     * Compares the alert by equality against three ActiveAlertStatus values; any other alert
     * yields false. The source holds a single value, so distinctUntilChanged emits it once.
     */
    private fun isDatabaseAlert(alert: AlertStatus): LiveData<Boolean> =
        MutableLiveData(
            alert == ActiveAlertStatus(AlertIdentifier.RecoverableDatabase)
                || alert == ActiveAlertStatus(AlertIdentifier.UnrecoverableDatabase)
                || alert == ActiveAlertStatus(AlertIdentifier.DiskSpaceCritical)
        ).distinctUntilChanged()

    /**
     * remaining must be non-null: the !! throws NullPointerException on null before
     * resourceProvider is reached.
     */
    private fun countDownTimeText(remaining: Long?): LiveData<String> =
        MutableLiveData(resourceProvider.getCountDownTime(remaining!!))

    /**
     * Same non-null precondition as countDownTimeText, but formats the remaining-time wording
     * instead.
     */
    private fun countDownRemainingTextOf(remaining: Long?): LiveData<String> =
        MutableLiveData(resourceProvider.getCountDownRemainingText(remaining!!))

    /**
     * Plain decimal text, e.g. 3 becomes "3" and -1 becomes "-1".
     */
    private fun countText(count: Int): LiveData<String> = MutableLiveData(count.toString())

    private fun trendArrowEnabled(pair: Pair<GlucoseReading?, Boolean?>): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // A null second flag counts as true, so both null and true disable the arrow at once and
        // skip the reading.
        if (pair.second ?: true) {
            data.postValue(false)
            return data
        }
        // A null reading and a reading without an arrow both leave arrow null.
        val arrow = pair.first?.trendArrow
        // Arrows mapped to the first two when-branches turn the trend off
        val branch = if (arrow == null) {
            -1
        } else {
            TrendArrowWhenMappings.`$SwitchMap$com$fendaria$cgmfoundation$systemstate$txsessionstate$TrendArrow`[arrow.ordinal]
        }
        // Only branches 1 and 2 give false; a null arrow maps to -1 and so enables the arrow, as
        // does any other branch number.
        data.postValue(!(branch == 1 || branch == 2))
        return data
    }

    /**
     * Returns null rather than an empty LiveData when there is no reading; the liveData builder
     * runs its block and emits the reading once an observer becomes active.
     */
    private fun readingLiveData(reading: GlucoseReading?): LiveData<GlucoseReading>? =
        if (reading != null) liveData { emit(reading) } else null

    private fun isNotInSession(states: GlucoseScreenStates?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // A null state is not NotInSession, so this posts false.
        data.postValue(states == GlucoseScreenStates.NotInSession)
        return data
    }

    private fun isWarmup(states: GlucoseScreenStates?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // A null state posts false here as well.
        data.postValue(states == GlucoseScreenStates.Warmup)
        return data
    }

    private fun hasScreenState(states: GlucoseScreenStates?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // Inverted check: a null state differs from None and so posts true.
        data.postValue(states != GlucoseScreenStates.None)
        return data
    }

    private fun shouldShowVibrateAcknowledge(settings: QuietModesSettings): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // The acknowledge flag is read only on the first time; after that this always posts false,
        // whatever showFirstTimeAcknowledge holds.
        data.postValue(
            if (settings.vibrateQuietModesSettings.isFirstTime) {
                settings.vibrateQuietModesSettings.showFirstTimeAcknowledge
            } else {
                false
            }
        )
        return data
    }

    private fun trendArrowOf(reading: GlucoseReading?): LiveData<TrendArrow?> {
        val data = MutableLiveData<TrendArrow?>()
        // A null reading, or one without an arrow, posts null.
        data.postValue(reading?.trendArrow)
        return data
    }

    /**
     * Unlike the posting helpers, the alert is set at construction and is readable at once.
     */
    private fun alertStatusLiveData(alert: AlertStatus): LiveData<AlertStatus> = MutableLiveData(alert)

    private fun launchInitializeAfterFeatureFlags() {
        // Delegates to BaseViewModel's launchCoroutine; initializeAfterFeatureFlags runs inside
        // whatever coroutine that starts.
        launchCoroutine { initializeAfterFeatureFlags() }
    }

    // Source observers: each one re-runs the matching update when its source emits
    private fun updatePairingTooltipFromFirstFlag(data: MediatorLiveData<Boolean>, value: Boolean?) {
        // The emitted flag is not forwarded; the update receives only this view model and the
        // mediator, so both pairing-tooltip sources trigger the same recomputation.
        `showPairingTakingTooLongTooltip$lambda$5$update`(this, data)
    }

    private fun updatePairingTooltipFromSecondFlag(data: MediatorLiveData<Boolean>, value: Boolean?) {
        `showPairingTakingTooLongTooltip$lambda$5$update`(this, data)
    }

    private fun updateWarningFromFlag(data: MediatorLiveData<Boolean>, value: Boolean?) {
        // The flag source and the screen-state source both end in this one update for the warning
        // mediator.
        `showWarning$lambda$18$update$14`(this, data)
    }

    private fun updateWarningFromScreenState(data: MediatorLiveData<Boolean>, states: GlucoseScreenStates?) {
        `showWarning$lambda$18$update$14`(this, data)
    }

    private fun updateStickyHeaderFromFirstFlag(data: MediatorLiveData<Boolean>, value: Boolean?) {
        // Three flag sources share this sticky-header update; whichever fires, the mediator is
        // recomputed the same way.
        `isStickyHeaderEnabled$lambda$72$update$66`(this, data)
    }

    private fun updateStickyHeaderFromSecondFlag(data: MediatorLiveData<Boolean>, value: Boolean?) {
        `isStickyHeaderEnabled$lambda$72$update$66`(this, data)
    }

    private fun updateStickyHeaderFromThirdFlag(data: MediatorLiveData<Boolean>, value: Boolean?) {
        `isStickyHeaderEnabled$lambda$72$update$66`(this, data)
    }

    private fun updateUlsBannerFromReading(
        repository: IGlucoseRepository,
        data: MediatorLiveData<Boolean>,
        reading: GlucoseReading?
    ) {
        // The repository is passed through to the ULS banner update together with the mediator;
        // the reading itself is not handed on.
        `showULSBanner$lambda$47$update$41`(repository, this, data)
    }

    private fun updateUlsBannerFromProgressState(
        repository: IGlucoseRepository,
        data: MediatorLiveData<Boolean>,
        state: AppEducationProgressState?
    ) {
        // Progress-state changes recompute the same ULS banner as new readings.
        `showULSBanner$lambda$47$update$41`(repository, this, data)
    }

    private fun updateUlBannerFromScreenUpdate(
        repository: IGlucoseRepository,
        data: MediatorLiveData<Boolean>,
        update: GlucoseScreenUpdate?
    ) {
        // Screen updates and progress-state changes both reach this UL banner update with the same
        // repository.
        `showULBanner$lambda$39$update$34`(repository, this, data)
    }

    private fun updateUlBannerFromProgressState(
        repository: IGlucoseRepository,
        data: MediatorLiveData<Boolean>,
        state: AppEducationProgressState?
    ) {
        `showULBanner$lambda$39$update$34`(repository, this, data)
    }

    private fun updateGlucoseScreensFromProgressState(data: MediatorLiveData<Boolean>, state: AppEducationProgressState?) {
        // App-education progress and screen updates share one screen-refresh update.
        `updateGlucoseScreens$lambda$13$update$10`(this, data)
    }

    private fun updateGlucoseScreensFromScreenUpdate(data: MediatorLiveData<Boolean>, update: GlucoseScreenUpdate?) {
        `updateGlucoseScreens$lambda$13$update$10`(this, data)
    }

    private fun updateBtoFlowFromAppEducationStatus(data: MediatorLiveData<Boolean>, status: AppEducationStatus?) {
        // Four sources feed the BTO flow mediator: app-education status, a flag and two BTO flow
        // states, all through one update.
        `btoFlowEnabled$lambda$64$update$59`(this, data)
    }

    private fun updateBtoFlowFromFlag(data: MediatorLiveData<Boolean>, value: Boolean?) {
        `btoFlowEnabled$lambda$64$update$59`(this, data)
    }

    private fun updateBtoFlowFromFirstState(data: MediatorLiveData<Boolean>, state: BtoFlowState?) {
        `btoFlowEnabled$lambda$64$update$59`(this, data)
    }

    private fun updateBtoFlowFromSecondState(data: MediatorLiveData<Boolean>, state: BtoFlowState?) {
        `btoFlowEnabled$lambda$64$update$59`(this, data)
    }

    private fun updateWarningCellFromFlag(data: MediatorLiveData<Boolean>, value: Boolean?) {
        // A single flag source drives the warning-cell mediator through its own update.
        `showWarningCell$lambda$30$update$26`(this, data)
    }
}
