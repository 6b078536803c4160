/*
 * Backs a data-consent modal on top of the shared consent view model. The continue action logs a
 * button press and emits true on showConsentWebActivity. dismissModal follows the in-app alert
 * repository, so the modal reacts when the active alert type changes. Dismiss only logs the press.
 */
package com.fendaria.phoenix.ui.consent

import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsKeyValueRepository
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsViewModel

import app.ui.ButtonAction
import app.ui.EmptyState8
import app.ui.ScreenName
import app.ui.TrendGraphBase
import app.ui.ViewModelMarker

import kotlinx.coroutines.CoroutineScope

@ViewModelMarker
class DataConsentDialogViewModel(
  coroutineScope: CoroutineScope,
  bulkDataLogger: IBulkDataLogger,
  appEnvironmentConfig: IAppEnvironmentConfig,
  dataConsentsKeyValueRepository: DataConsentsKeyValueRepository,
  authManager: IAuthManager,
  shareRepository: IShareRepository,
  inAppAlertRepository: IInAppAlertRepository,
) : DataConsentsViewModel(
  coroutineScope,
  appEnvironmentConfig,
  authManager,
  shareRepository,
  dataConsentsKeyValueRepository,
  bulkDataLogger,
) {

  /**
   * Written only through postValue, so a click handler may run on any thread, and observers see
   * the value once the main thread delivers the post.
   */
  private val _showConsentWebActivity = MutableLiveData<Boolean>()
  val showConsentWebActivity: LiveData<Boolean> = _showConsentWebActivity

  /**
   * distinctUntilChanged drops repeats of the same alert type, so dismissModal re-evaluates only
   * on a real change; the map passes each value through unchanged.
   */
  private val alertType: LiveData<TrendGraphBase?> = (inAppAlertRepository.getInAppAlertTypeAsLiveData().distinctUntilChanged()).map { alertType -> alertType }

  // The modal is dismissed as soon as any alert other than the default one is active.
  val dismissModal: LiveData<Boolean> = alertType.switchMap { alertType ->
    MutableLiveData(alertType != EmptyState8)
  }

  fun onContinueClicked() {
    // Here bulkDataLogger is the member inherited from DataConsentsViewModel, which was given the
    // constructor argument.
    bulkDataLogger.buttonPress(ScreenName.DataConsentsModal, ButtonAction.Continue)
    _showConsentWebActivity.postValue(true)
  }

  /**
   * Only records the press; no LiveData in this class changes here.
   */
  fun onDismissClicked() {
    bulkDataLogger.buttonPress(ScreenName.DataConsentsModal, ButtonAction.Dismiss)
  }
}
