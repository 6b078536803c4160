/*
 * Handles the Next tap on the data-sharing onboarding step by logging the tapped view's navigation
 * ID, then navigating to the notifications step.
 */
package com.fendaria.phoenix.ui.screens.connections.share.onboarding

import android.view.View
import app.ui.NavigationViewModel
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ShareOnboardingDataSharingViewModel(logger: IBulkDataLogger) : NavigationViewModel(logger) {

    fun onNext(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromShareDataSharingToShareNotifications)
    }
}
