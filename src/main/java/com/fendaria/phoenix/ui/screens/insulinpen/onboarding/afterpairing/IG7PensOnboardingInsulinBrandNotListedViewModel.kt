/*
 * Defines the contract for the view model of the insulin-brand-not-listed screen: a support URL, a
 * browser-open event, and Done and support handlers that each take the NavController.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.BulkDataLoggerImpl2
import app.ui.NavigationViewModel
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

abstract class IG7PensOnboardingInsulinBrandNotListedViewModel(
    logger: IBulkDataLogger = BulkDataLoggerImpl2()
) : NavigationViewModel(logger) {
    abstract val supportUrl: String

    /**
     * Mutable backing for openBrowserEvent. Its nullable value allows an unset state.
     */
    abstract var _openBrowserEvent: MutableLiveData<Boolean?>

    abstract var openBrowserEvent: LiveData<Boolean?>

    abstract fun buttonPressDone(navController: NavController)
    abstract fun onCustomerSupportClicked(navController: NavController)
}
