/*
 * Decides where the get-started tap leads. After logging the navigation, it reads the current auth
 * status from the shared hub and skips the consent screen when data sharing is already permitted.
 */
package com.fendaria.phoenix.ui.screens.connections.share.onboarding

import android.view.View
import androidx.navigation.NavController
import app.ui.NavigationViewModel
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ShareOnboardingGetStartedViewModel(
    logger: IBulkDataLogger,
    val hub: CgmCoreLiveDataHub
) : NavigationViewModel(logger) {

    fun onGetStarted(view: View, controller: NavController) {
        logNavId(view, controller)

        // If the user already permitted data sharing, skip the consent screen.
        val authStatus = hub.authStatusLiveData.value
        // This is null when the status is unset or not Authenticated. For example, a LiveData that
        // has not emitted yet gives null, and the consent route is taken.
        val isDataSharePermitted = (authStatus as? AuthStatus.Authenticated)?.authenticatedState?.isDataSharePermitted
        if (isDataSharePermitted == true) {
            navigateTo(ResourceProvider.actionFromShareGetStartedToShareInternet)
        } else {
            navigateTo(ResourceProvider.actionFromShareOnboardingGetStartedToShareOnboardingConsent)
        }
    }
}
