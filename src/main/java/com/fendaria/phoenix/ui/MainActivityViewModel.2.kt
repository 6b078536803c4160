package com.fendaria.phoenix.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.mainactivitychecker.MainActivityChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.IClarityClinicOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.IShareOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import com.fendaria.phoenix.util.DataRestorationUtils

import app.ui.BooleanFlowMapper2
import app.ui.InjectableViewModel
import app.ui.MainActivityPairLambda
import app.ui.ObservableBulkDataLogger
import app.ui.R
import app.ui.WarmupStateMapper
import app.ui.mergeLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@InjectableViewModel
open class MainActivityViewModel(
    val shareFollowerTracker: IShareFollowerTracker,
    val clarityClinicConnectionTracker: IClarityClinicConnectionTracker,
    val clarityClinicOnboardingStateChecker: IClarityClinicOnboardingStateChecker,
    val g7PensRepository: IG7PensRepository,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val mainActivityChecker: MainActivityChecker,
    displayStateRepository: IDisplayStateRepository,
    inAppAlertRepository: IInAppAlertRepository,
    val warmupStateChecker: WarmupStateChecker,
    val fendariaTimeProvider: IFendariaTimeProvider,
    logger: IBulkDataLogger,
    val settingsService: ISettingsService,
    val dataRestorationUtils: DataRestorationUtils,
    val shareOnBoardingStateChecker: IShareOnboardingStateChecker,
    val appEducationAlertStateMachine: AppEducationAlertStateMachine,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val appEducationProgressUseCase: AppEducationProgressUseCase
) : ObservableBulkDataLogger(logger), NavController.OnDestinationChangedListener {
    val _customerMessage = MutableStateFlow<CustomerMessage?>(null)

    val _platformConnections = MutableStateFlow<List<PlatformConnection>?>(null)
    var currentNavId: Int? = null

    val shareOnboardingCompleted: LiveData<Boolean> = shareOnBoardingStateChecker.isCompletedLiveData()

    val isWarmUp: LiveData<Boolean> = displayStateRepository.displayStateLiveData()
        .switchMap(WarmupStateMapper())

    val isOnGlucoseTabLiveData =
        MutableLiveData<Boolean>(currentNavId == R.id.glucoseSurfaceFragment)

    val isD1PlusBuild: Boolean = false

    val isExpressOnboardingEnabled: LiveData<Boolean> = gcsFeatureFlagRelay
        .isExpressOnboardingFeatureEnabled().asLiveData().distinctUntilChanged()

    val notificationsEnabled = MutableLiveData<Boolean>(false)

    val silentModeAcknowledged = MutableLiveData(false)

    val hasBlockablePhoneConflicts = MutableLiveData<Boolean>(false)

    val isShareFunctionalityGatedByAppIntro: LiveData<Boolean> =
        BooleanFlowMapper2(appEducationProgressUseCase.appEducationProgressStateFlow)
            .asLiveData()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadSilentModeStatus()
        }
        viewModelScope.launch {
            collectShareState()
        }
    }

    val suppressClassicWarmupSnackbar = isExpressOnboardingEnabled.map {
        onboardingEnabled ->
        onboardingEnabled && !isD1PlusBuild
    }

    val hasActiveInAppAlert: LiveData<Boolean> = inAppAlertRepository.inAppAlertTypeAsLiveData
        .map { type ->
            type != IInAppAlertRepository.InAppAlertType.NONE
        }
        .distinctUntilChanged()

    val showNewSilentModeSnackbar: LiveData<Boolean>

    val showWarmupInProgressSnackbar: MediatorLiveData<Boolean>

    val showWarmupCompleteSnackbar: LiveData<Boolean> = warmupStateChecker.warmupComplete
        .mergeLiveData(inAppAlertRepository.inAppAlertTypeAsLiveData)
        .mergeLiveData(appEducationAlertStateMachine.appEducationAlertStateFlow.asLiveData())
        .mergeLiveData(appEducationProgressUseCase.appEducationProgressStateFlow.asLiveData())
        .switchMap(MainActivityPairLambda())

    val liveDataMap = mutableMapOf<String, LiveData<PenState>>()

    init {
        showNewSilentModeSnackbar = MediatorLiveData<Boolean>().apply {
            addSource(isExpressOnboardingEnabled) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(isWarmUp) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(isOnGlucoseTabLiveData) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(hasActiveInAppAlert) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(notificationsEnabled) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(hasBlockablePhoneConflicts) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }

            addSource(silentModeAcknowledged) {
                showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
            }
            showNewSilentModeSnackbarUpdate(this@MainActivityViewModel, this)
        }

        showWarmupInProgressSnackbar = MediatorLiveData<Boolean>().apply {

            addSource(warmupStateChecker.warmupInProgress.distinctUntilChanged()) {
                warmupInProgressSnackbarAction(this@MainActivityViewModel, displayStateRepository, this)
            }

            addSource(displayStateRepository.displayStateLiveData().distinctUntilChanged()) {
                warmupInProgressSnackbarAction(this@MainActivityViewModel, displayStateRepository, this)
            }

            addSource(isOnGlucoseTabLiveData.distinctUntilChanged()) {
                warmupInProgressSnackbarAction(this@MainActivityViewModel, displayStateRepository, this)
            }
        }
    }
}
