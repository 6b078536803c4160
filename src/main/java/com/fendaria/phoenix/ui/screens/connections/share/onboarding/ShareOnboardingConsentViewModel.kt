/*
 * Backs the Share onboarding consent screen by logging user actions through the bulk data logger
 * and exposing LiveData that the view observes to open the consent web activity, show a cancel
 * confirmation dialog or cancel consent. Closing the screen leads to the dialog, whose choices
 * either return to goToConsent or fire the cancelConsent event once the dialog's disappearance has
 * been logged.
 */
package com.fendaria.phoenix.ui.screens.connections.share.onboarding

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.ButtonName
import app.ui.logCancelDialog
import app.ui.NavigationViewModel
import app.ui.ScreenName
import app.ui.ScreenType
import app.ui.ShareConsentLambda
import app.ui.ShareConsentLogCoroutine
import app.ui.showCancelDialogCoroutine
import app.ui.SingleEventLiveData
import app.ui.UiComponent
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker

@UiComponent
class ShareOnboardingConsentViewModel constructor(
  logger: IBulkDataLogger,
  val shareFollowerTracker: IShareFollowerTracker,
) : NavigationViewModel(logger) {

  // Navigation
  val _showCancelDialog: MutableLiveData<Boolean> = MutableLiveData()
  val showCancelDialog: LiveData<Boolean> = _showCancelDialog

  private val _showConsentWebActivity = MutableLiveData<Boolean>()
  val showConsentWebActivity: LiveData<Boolean> = _showConsentWebActivity

  val _cancelConsent = SingleEventLiveData<Void>()
  /**
   * Fired through call() with no payload, so observers react to the event itself rather than to a
   * value.
   */
  val cancelConsent: LiveData<Void> = _cancelConsent

  fun onGoToConsent(navLink: View) {
    logNavId(navLink)
    goToConsent()
  }

  fun onConsentReceived(view: View, accepted: Boolean) {
    launchCoroutine { ShareConsentLambda(accepted, this, view)() }
  }

  fun onCancelButtonPressed(button: View) {
    logNavId(button)
    bulkDataLogger.launchCoroutine { logCancelDialog(this@ShareOnboardingConsentViewModel) }
  }

  /**
   * Uses the same screen name and Modal type for both branches so appear and disappear records for
   * the dialog pair up.
   */
  suspend fun logDialogScreen(shown: Boolean) {
    if (shown) {
      bulkDataLogger.screenAppeared(ScreenName.ShareOnboardingConsentCancelConfirmation, ScreenType.Modal)
    } else {
      bulkDataLogger.screenDisappeared(ScreenName.ShareOnboardingConsentCancelConfirmation, ScreenType.Modal)
    }
  }

  /**
   * The dialog's disappearance is logged before the underlying screen is logged as appearing
   * again, keeping the two records in that order.
   */
  fun onCancelConfirmDialogClosed(controller: NavController) {
    bulkDataLogger.launchCoroutine {
      logDialogScreen(false)
      bulkDataLogger.screenAppeared(controller, true)
    }
  }

  fun onCancelConfirmDialogGoToConsent() {
    bulkDataLogger.buttonPress(ScreenName.ShareOnboardingConsentCancelConfirmation, ButtonName.GoToConsent)
    goToConsent()
  }

  fun onCancelConfirmDialogIDontWantToUseShare() {
    bulkDataLogger.buttonPress(ScreenName.ShareOnboardingConsentCancelConfirmation, ButtonName.IDontWantToUseShare)
    // The button press is logged at once, while cancelConsent fires only after the dialog's
    // disappearance has been logged inside the coroutine.
    bulkDataLogger.launchCoroutine {
      logDialogScreen(false)
      _cancelConsent.call()
    }
  }

  fun onCloseButtonPressed(controller: NavController) {
    logNavId(controller, ButtonName.Close) // ButtonName.Close
    bulkDataLogger.launchCoroutine { showCancelDialogCoroutine() }
  }

  /**
   * Shared by both consent entry points; logging runs in its own coroutine, so posting the flag
   * does not wait for it.
   */
  private fun goToConsent() {
    bulkDataLogger.launchCoroutine { ShareConsentLogCoroutine(this@ShareOnboardingConsentViewModel).invoke(this) }
    _showConsentWebActivity.postValue(true)
  }

  /**
   * LiveData replays its latest value to new observers, so clearing the flag keeps a re-attached
   * view from reopening the dialog.
   */
  fun resetNavigation() {
    _showCancelDialog.postValue(false)
  }
}
