/*
 * Computes the glucose screen's header warning and urgent-low banner flags and builds small
 * one-value LiveData objects, all through the companion dispatch, which picks a branch from the
 * opcode and hands unmatched cases to dispatchRemaining. Update branches get the repository, this
 * view model and a MediatorLiveData target. Some forward to the shared update functions, while
 * cases 240, 246 and 255 read the current values of the view model's LiveData fields and post a
 * Boolean straight to the target. The lateinit fields and thresholds must be set before any update
 * branch runs, because those branches read them directly.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.LiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AppEducationCompleted
import app.ui.GeneratedMarker
import app.ui.GlucoseReading
import app.ui.ObservableBulkDataLogger
import app.ui.RandomSource
import app.ui.ResourceIds79
import app.ui.StabilityMarker11
import app.ui.StateHolder
import app.ui.StringDecoder3
import app.ui.ToggleState
import app.ui.TreatmentWarningCollector
import app.ui.UiStateBase
import app.ui.ViewState

// Glucose screen view model. It holds the shared state fields and a
// dispatcher that computes the header warning and urgent-low banner
// values, builds small LiveData values, and forwards source changes to
// the header warning, pairing tooltip and banner update functions.
//
// Members used here, declared in other parts:
//   fun shouldShowHeaderWarningUpdate(repository: IGlucoseRepository, model: GlucoseScreenViewModel, target: MediatorLiveData<Boolean>)
//   fun showPairingTakingTooLongTooltipUpdate(model: GlucoseScreenViewModel, target: MediatorLiveData<Boolean>)
//   fun showULBannerUpdate(repository: IGlucoseRepository, model: GlucoseScreenViewModel, target: MediatorLiveData<Boolean>)
//   fun showULSBannerUpdate(repository: IGlucoseRepository, model: GlucoseScreenViewModel, target: MediatorLiveData<Boolean>)
//   fun dispatchRemaining(caseId: Int, vararg args: Any?): Any?
@GeneratedMarker
internal class GlucoseScreenViewModel : ObservableBulkDataLogger() {

    /**
     * Read in cases 240 and 255 for the current display state, and only ViewState or StateHolder
     * lets a warning or banner show; if it is used before it is assigned, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var displayStateRepository: IDisplayStateRepository

    lateinit var resourceProvider: ResourceProvider
    lateinit var gcsFeatureFlagRelay: GCSFeatureFlagRelay
    lateinit var abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker

    /**
     * Glucose limits compared against the reading's Cycle value: this one and
     * urgentHighAlertThreshold drive the header warning in case 240, and urgentLowAlertThreshold
     * drives the banner in case 255; all start at 0.0 until assigned.
     */
    var standardLowThreshold: Double = 0.0
    var urgentLowAlertThreshold: Double = 0.0
    var urgentHighAlertThreshold: Double = 0.0
    /**
     * Case 240 posts to this only when a warning applies, so a false result leaves the previous
     * text in place.
     */
    val _headerWarningText = MutableLiveData<String>()

    /**
     * Compared against AppEducationCompleted; a null value counts as not completed, which keeps
     * the onboarding gate closed to warnings.
     */
    lateinit var appEducationProgressStateLiveData: LiveData<StabilityMarker11>
    lateinit var expressFeatureFlagLiveData: LiveData<Boolean>
    /**
     * These three flags are combined in case 246, where a null value counts as false.
     */
    lateinit var isPairingTakingTakingTooLong: LiveData<Boolean>
    lateinit var hasBlockableConflicts: LiveData<Boolean>
    lateinit var shouldDisableBackPress: LiveData<Boolean>

    companion object {
        // Returns Unit for forwarding branches, a LiveData for builder branches, and null for
        // branches that post directly (240, 246, 255); any opcode whose caseId is not listed goes
        // to dispatchRemaining with the same arguments.
        @JvmStatic
        fun dispatch(opcode: Int, vararg args: Any?): Any? {
            var output: Any? = null
            // Case numbers not handled here are passed on to dispatchRemaining.
            val skey = 0xbe4e639f.toInt() xor RandomSource.nextInt3()
            // The key mixes a constant with RandomSource.nextInt3(), so caseId depends on that
            // call as well as the opcode; Kotlin's % keeps the sign of opcode, so a negative
            // opcode gives a non-positive caseId and never matches a listed case.
            when (val caseId = opcode % skey) {
                // Header-warning source change: args[3] carries the changed value, and the shared
                // update recomputes from the repository and view model.
                239 -> {
                        val repo = args[0] as IGlucoseRepository
                        val svm = args[1] as GlucoseScreenViewModel
                        val scRepository = args[2] as MediatorLiveData<Boolean>
                        val ppeState = args[3] as Boolean?
                        shouldShowHeaderWarningUpdate(repo, svm, scRepository)
                        output = Unit
                    }
                240 -> {
                        val repo = args[0] as IGlucoseRepository
                        val svm = args[1] as GlucoseScreenViewModel
                        val scRepository = args[2] as MediatorLiveData<Boolean>
                        // Uses .value snapshots rather than observing, so the result reflects
                        // whatever each source held at the moment this branch runs.
                        val curRecord: GlucoseReading? = repo.readLatestGlucoseRecordAsLiveData().value
                        val displayState: UiStateBase? = svm.displayStateRepository.displayStateLiveData().value
                        val onboardingFlow: ToggleState = svm.abbreviatedOnboardingChecker.onboardingFlow.value
                        val inAbbreviatedOnboarding = svm.expressFeatureFlagLiveData.value == true
                        val hasCompletedEducation = svm.appEducationProgressStateLiveData.value == AppEducationCompleted

                        var headerWarningShouldBeShow = false
                        // While the express flag is on, the onboarding flow is enabled and
                        // education is unfinished, the warning is forced off without looking at
                        // the reading.
                        if (inAbbreviatedOnboarding && onboardingFlow.enabled && !hasCompletedEducation) {
                            scRepository.postValue(headerWarningShouldBeShow)
                        } else {
                            val curVal = curRecord?.Cycle
                            // Null or any other display state keeps the warning hidden even with a
                            // valid reading.
                            val isDisplayStateActive = displayState is ViewState || displayState is StateHolder
                            // Readings below LOWEST_VALID_GLUCOSE_VALUE or missing are treated as
                            // no reading.
                            if (curVal != null && curVal >= StringDecoder3.LOWEST_VALID_GLUCOSE_VALUE && isDisplayStateActive) {
                                // Low is checked first, so if thresholds overlap the low text
                                // wins; for example, with low 70 and high 250, a reading of 65
                                // posts the low text and true, 300 posts the high text and true,
                                // and 120 posts only false.
                                if (curVal < svm.standardLowThreshold) {
                                    headerWarningShouldBeShow = true
                                    svm._headerWarningText.postValue(svm.resourceProvider.getString(ResourceIds79.resourceId2132017152))
                                } else if (curVal > svm.urgentHighAlertThreshold) {
                                    headerWarningShouldBeShow = true
                                    svm._headerWarningText.postValue(svm.resourceProvider.getString(ResourceIds79.warningHighResId))
                                }
                            }
                            // Posted on every path outside the onboarding gate, so the target is
                            // always updated, including to false.
                            scRepository.postValue(headerWarningShouldBeShow)
                        }
                    }
                // String.toBoolean is true only for "true" in any letter case: "TRUE" gives true,
                // "yes" or null gives false.
                242 -> {
                        val s = args[0] as String?
                        output = MutableLiveData(s != null && s.toBoolean())
                    }
                // Cases 243 to 245 each recompute the pairing tooltip through the same shared
                // update; args[2] is the changed source value.
                243 -> {
                        val svm = args[0] as GlucoseScreenViewModel
                        val initFlow = args[1] as MediatorLiveData<Boolean>
                        val shouldCheckBackoffFlag = args[2] as Boolean?
                        showPairingTakingTooLongTooltipUpdate(svm, initFlow)
                        output = Unit
                    }
                244 -> {
                        val svm = args[0] as GlucoseScreenViewModel
                        val initFlow = args[1] as MediatorLiveData<Boolean>
                        val shouldCheckBackoffFlag = args[2] as Boolean?
                        showPairingTakingTooLongTooltipUpdate(svm, initFlow)
                        output = Unit
                    }
                245 -> {
                        val svm = args[0] as GlucoseScreenViewModel
                        val initFlow = args[1] as MediatorLiveData<Boolean>
                        val shouldCheckBackoffFlag = args[2] as Boolean?
                        showPairingTakingTooLongTooltipUpdate(svm, initFlow)
                        output = Unit
                    }
                // Tooltip shows only when pairing is taking too long and neither blockable
                // conflicts nor back-press disabling is active; for example, true, false, false
                // posts true, and any true among the latter two posts false.
                246 -> {
                        val svm = args[0] as GlucoseScreenViewModel

                        val scRepository = args[1] as MediatorLiveData<Boolean>
                        val isPairingTakingTakingTooLongValue =
                                svm.isPairingTakingTakingTooLong.value == true
                        val hasBlockableConflictsValue =
                                svm.hasBlockableConflicts.value == true
                        val shouldDisableBackPressValue =
                                svm.shouldDisableBackPress.value == true

                        scRepository.postValue(isPairingTakingTakingTooLongValue && !hasBlockableConflictsValue && !shouldDisableBackPressValue)
                    }
                // Zero or a negative count gives false.
                247 -> {
                        val alertCount = args[0] as Int

                        val initFlow = MutableLiveData<Boolean>()
                        // postValue delivers on the main thread later, so the returned LiveData
                        // has no value until then; case 248 uses the constructor and holds its
                        // value immediately.
                        initFlow.postValue(alertCount > 0)
                        output = initFlow
                    }
                248 -> {
                        val isForegroundService = args[0] as Boolean
                        output = MutableLiveData(isForegroundService)
                    }
                // True only for NotInSession; a null state gives false.
                249 -> {
                        val currentUiState = args[0] as GlucoseScreenStates?
                        val hasSessionEnded = MutableLiveData<Boolean>()
                        hasSessionEnded.postValue(currentUiState == GlucoseScreenStates.NotInSession)
                        output = hasSessionEnded
                    }
                // A null record returns null with no LiveData built; otherwise the liveData
                // builder runs TreatmentWarningCollector once the returned LiveData gains an
                // active observer.
                250 -> {
                        val svm = args[0] as GlucoseScreenViewModel
                        val glucoseRecord = args[1] as GlucoseReading?
                        output = glucoseRecord?.let { liveData(block = TreatmentWarningCollector(svm, it, null)) }
                    }
                // Cases 251 to 254 are the urgent-low banner's source changes, each carrying a
                // different changed value in args[3], and all recompute through
                // showULBannerUpdate.
                251 -> {
                        val repo = args[0] as IGlucoseRepository
                        val svm = args[1] as GlucoseScreenViewModel
                        val scRepository = args[2] as MediatorLiveData<Boolean>
                        val latestGlucoseRecord = args[3] as GlucoseReading?
                        showULBannerUpdate(repo, svm, scRepository)
                        output = Unit
                    }
                252 -> {
                        val repo = args[0] as IGlucoseRepository
                        val svm = args[1] as GlucoseScreenViewModel
                        val scRepository = args[2] as MediatorLiveData<Boolean>
                        val state = args[3] as UiStateBase?
                        showULBannerUpdate(repo, svm, scRepository)
                        output = Unit
                    }
                253 -> {
                        val repo = args[0] as IGlucoseRepository
                        val svm = args[1] as GlucoseScreenViewModel
                        val scRepository = args[2] as MediatorLiveData<Boolean>
                        val value = args[3] as StabilityMarker11?
                        showULBannerUpdate(repo, svm, scRepository)
                        output = Unit
                    }
                254 -> {
                        val repo = args[0] as IGlucoseRepository
                        val svm = args[1] as GlucoseScreenViewModel
                        val scRepository = args[2] as MediatorLiveData<Boolean>
                        val ppeState = args[3] as Boolean?
                        showULBannerUpdate(repo, svm, scRepository)
                        output = Unit
                    }
                // Urgent-low banner computation, using the same onboarding gate and display-state
                // rule as the header warning.
                255 -> {
                        val repo = args[0] as IGlucoseRepository
                        val svm = args[1] as GlucoseScreenViewModel
                        val scRepository = args[2] as MediatorLiveData<Boolean>
                        val curRecord: GlucoseReading? = repo.readLatestGlucoseRecordAsLiveData().value
                        val displayState: UiStateBase? = svm.displayStateRepository.displayStateLiveData().value
                        val onboardingFlow: ToggleState = svm.abbreviatedOnboardingChecker.onboardingFlow.value
                        val inAbbreviatedOnboarding = svm.expressFeatureFlagLiveData.value == true
                        val hasCompletedEducation = svm.appEducationProgressStateLiveData.value == AppEducationCompleted

                        if (inAbbreviatedOnboarding && onboardingFlow.enabled && !hasCompletedEducation) {
                            scRepository.postValue(false)
                        } else {
                            // Without the advanced-alerts feature the banner is always off,
                            // whatever the reading.
                            val isReading = svm.gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().value

                            if (isReading) {
                                val curVal = curRecord?.Cycle
                                // The threshold check is inclusive: with urgentLowAlertThreshold
                                // 55, a reading of 55 shows the banner, 56 does not, and a reading
                                // under LOWEST_VALID_GLUCOSE_VALUE never does.
                                val isDisplayState =
                                    displayState is ViewState || displayState is StateHolder
                                val shouldShowWarningBanner = curVal != null && curVal >= StringDecoder3.LOWEST_VALID_GLUCOSE_VALUE &&
                                        isDisplayState && curVal <= svm.urgentLowAlertThreshold
                                scRepository.postValue(shouldShowWarningBanner)
                            } else {
                                scRepository.postValue(false)
                            }
                        }
                    }
                // Cases 256 and 257 recompute the urgent-low-soon banner when the latest reading
                // or the alert settings change.
                256 -> {
                        val repo = args[0] as IGlucoseRepository
                        val svm = args[1] as GlucoseScreenViewModel
                        val scRepository = args[2] as MediatorLiveData<Boolean>
                        val newRecord = args[3] as GlucoseReading?
                        showULSBannerUpdate(repo, svm, scRepository)
                        output = Unit
                    }
                257 -> {
                        val repo = args[0] as IGlucoseRepository
                        val svm = args[1] as GlucoseScreenViewModel
                        val scRepository = args[2] as MediatorLiveData<Boolean>
                        val alertPerSettings = args[3] as AlertSettingsPersistence?
                        showULSBannerUpdate(repo, svm, scRepository)
                        output = Unit
                    }
                else -> return dispatchRemaining(caseId, *args)
            }
            // Branches that post directly leave output null, so callers get null from them rather
            // than Unit.
            return output
        }
    }
}
