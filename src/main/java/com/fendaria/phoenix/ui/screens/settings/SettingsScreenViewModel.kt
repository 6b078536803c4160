package com.fendaria.phoenix.ui.screens.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.ui.InjectedViewModel
import app.ui.QuickGlanceLoader
import app.ui.SetQuickGlanceEnabledLambda
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.manager.IBulkDataManagerProvider
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSettingsChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The profile tab's settings list. Its jobs are the app.ui satellites that read its members: quick glance
 * (QuickGlanceLoader, SetQuickGlanceEnabledLambda), account / Pririmex feedback / data consents (which ask for a
 * login while signed out), alerts (info screen first), and the G7 safety and app education checks.
 */
@InjectedViewModel
class SettingsScreenViewModel(
    val resourceProvider: ResourceProvider,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val hub: CgmCoreLiveDataHub,
    val userKeyValueRepository: UserKeyValueRepository,
    val g7PhoneSettingsChecker: G7PhoneSettingsChecker,
    val appEducationProgressUseCase: AppEducationProgressUseCase,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val bulkDataManagerProvider: IBulkDataManagerProvider,
    logger: IBulkDataLogger,
) : BaseViewModel(logger) {

    val _loginRequired = MutableLiveData(false)
    val loginRequired: LiveData<Boolean>
        get() = _loginRequired

    val _isQuickGlanceEnabled = MutableLiveData(false)
    val isQuickGlanceEnabled: LiveData<Boolean>
        get() = _isQuickGlanceEnabled

    val _hideFirstWarmupBadge = MutableLiveData(true)
    val hideFirstWarmupBadge: LiveData<Boolean>
        get() = _hideFirstWarmupBadge

    val isExpressOnboardingEnabled: Boolean
        get() = gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value

    var showUpdateTargetRangeSettingsScreen = false

    init {
        launchCoroutine(QuickGlanceLoader(this))
    }

    fun onClickQuickGlance(enabled: Boolean) {
        _isQuickGlanceEnabled.value = enabled
        launchCoroutine { SetQuickGlanceEnabledLambda(this, enabled).invokeSuspend() }
    }

    companion object {
        /** The data consents item shows its badge while the signed-in user hasn't let Clarity share their data. */
        @JvmStatic
        fun isDataConsentBadgeVisible(status: AuthStatus): Boolean =
            (status as? AuthStatus.Authenticated)?.authenticatedState?.isClarityDataSharePermitted == false
    }
}
