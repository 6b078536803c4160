/*
 * Backs the onboarding basics screen: it exposes a visibility flag for the continue text and a
 * basics string with the app name filled in. On continue, it logs the view's navigation id,
 * launches SetOriginSuspendLambda in a coroutine, and then picks the next screen based on whether
 * a pairing code already exists.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.NavigationViewModel
import app.ui.SetOriginSuspendLambda
import app.ui.StringResources
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import android.view.View

class OnboardingBasicsViewModel(
    logger: IBulkDataLogger,
    private val resourceProvider: ResourceProvider,
    val originFlowProvider: OriginFlowProvider,
    val coreSdkEventSender: ICgmCoreEventSender
) : NavigationViewModel(logger) {
    /**
     * Starts as true, so the continue text shows until updateContinueTextVisible passes false.
     */
    val _continueTextVisible = MutableLiveData(true)
    val continueTextVisible: LiveData<Boolean> = _continueTextVisible
    /**
     * Built once at construction by passing the app name string as the format argument of the
     * basics string.
     */
    val onboardingAppBasics = resourceProvider.getString(
        StringResources.onboardingAppBasics,
        resourceProvider.getString(StringResources.appName)
    )

    fun continueToSensorPairingScreen(view: View) {
        logNavId(view)

        launchCoroutine {
            SetOriginSuspendLambda()
        }

        // An empty pairing code goes to the pairing screen; any stored code, such as a non-empty
        // string, goes to the sensor number overview.
        if (coreSdkEventSender.getPairingCode().isEmpty()) {
            navigateTo(ResourceProvider.actionFromOnboardingBasicsToSensorPairing)
        } else {
            navigateTo(ResourceProvider.actionFromOnboardingBasicsToSensorNumberOverview)
        }
    }

    fun updateContinueTextVisible(isVisible: Boolean) {
        // Setting value directly means callers must be on the main thread.
        _continueTextVisible.value = isVisible
    }
}
