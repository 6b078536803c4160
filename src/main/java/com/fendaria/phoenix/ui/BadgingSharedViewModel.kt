/*
 * Holds badge state that several views share: a profile badge count and a glucose-tab flag as
 * state flows, and a data-consent badge derived from authentication status. Updating the profile
 * count hands this view model to a BadgeStateUpdater run through launchCoroutine.
 */
package com.fendaria.phoenix.ui

import androidx.lifecycle.map
import app.ui.BadgeStateUpdater
import app.ui.NavigationViewModel
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSettingsChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Pass a view model between views that need to share badging count data.
 */
class BadgingSharedViewModel(
    val settingsService: ISettingsService,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val g7PhoneSettingsChecker: G7PhoneSettingsChecker,
    val appEducationProgressUseCase: AppEducationProgressUseCase,
    hub: CgmCoreLiveDataHub,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {

    /**
     * Starts at 0; profileBadgeCount below is its read-only view.
     */
    val _profileBadgeCount = MutableStateFlow(0)
    val profileBadgeCount = _profileBadgeCount.asStateFlow()

    val _showGlucoseTabBadge = MutableStateFlow(false)
    val showGlucoseTabBadge = _showGlucoseTabBadge.asStateFlow()

    fun updateProfileTabBadgeCount() {
        launchCoroutine(BadgeStateUpdater(this))
    }

    /**
     * True only for an Authenticated status whose isDataSharePermitted is false; a null state, a
     * null permission or any other status maps to false.
     */
    val showDataConsentBadge = hub.authStatusLiveData.map { authStatus ->
        val isDataShareAllowed =
            (authStatus as? AuthStatus.Authenticated)?.authenticatedState?.isDataSharePermitted != false
        !isDataShareAllowed
    }
}
