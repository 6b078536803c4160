/*
 * Exposes the in-app sensor-paired alert to the UI as LiveData and handles its acknowledgement.
 * The repository's alert stream is switch-mapped into an alert type, with null replaced by
 * EmptyState8. That type is switch-mapped again into a Boolean that tells the dialog whether to
 * close. Acknowledging records the TransmitterPaired alert as handled in-app and then starts the
 * warm-up card reorder animation.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavController
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.EmptyState8
import app.ui.InjectedViewModel
import app.ui.NavigationViewModel
import app.ui.TrendGraphBase
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.glucose.screenstates.HandleWarmUpCardAnimationUseCase
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

@InjectedViewModel
class InAppSensorPairedAlertViewModel(
    private val inAppAlertRepository: IInAppAlertRepository,
    val keyValueDAO: KeyValueDAOWrapper,
    logger: IBulkDataLogger,
    private val handleWarmUpCardAnimationUseCase: HandleWarmUpCardAnimationUseCase,
    relay: GCSFeatureFlagRelay
) : NavigationViewModel(logger) {

    /**
     * The flag is read once when the view model is built, so later changes to it are not seen by
     * this instance.
     */
    val isExpressOnboarding: Boolean = relay.isExpressOnboardingFeatureEnabled().value

    val alertType: LiveData<TrendGraphBase> = inAppAlertRepository.getInAppAlertTypeAsLiveData()
        .switchMap { alert -> (alert ?: EmptyState8).toAlertTypeLiveData() }

    /**
     * A null alert from the repository becomes EmptyState8 upstream and so yields true here, while
     * an alert type equal to neither case yields false.
     */
    val dismissDialog: LiveData<Boolean> = alertType.switchMap { alert -> alert.toDismissDialogLiveData() }

    fun acknowledgeAlert(view: View, controller: NavController) {
        logNavId(view, controller)
        inAppAlertRepository.acknowledgeAlert(
            AlertRecord(AlertIdentifier.TransmitterPaired),
            AlertSource.InApp
        )
        // This is posted only after the acknowledgement call, and postValue delivers the value on
        // the main thread.
        handleWarmUpCardAnimationUseCase._showCardsReorderAnimation.postValue(true)
    }

    companion object {
        private fun TrendGraphBase.toAlertTypeLiveData(): LiveData<TrendGraphBase> = MutableLiveData<TrendGraphBase>(this)

        // The dialog is dismissed once there is no alert or warm-up has completed
        private fun TrendGraphBase.toDismissDialogLiveData(): LiveData<Boolean> =
            if (this == EmptyState8 || this == AlertRecord(AlertIdentifier.WarmUpComplete))
                MutableLiveData(true)
            else
                MutableLiveData(false)
    }
}
