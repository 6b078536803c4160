/*
 * Backs the legal-update dialog by loading agreement text, recording button presses and handing
 * every result to the view through LiveData. The agreement text is fetched once when the view
 * model is created and again on retry. Continue auto-accepts the agreements and then signals
 * dismissal. Viewing the agreements builds an intent that carries the access token. Each result is
 * published with postValue, so it reaches observers on the main thread.
 */
package com.fendaria.phoenix.ui.legal

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonAction
import app.ui.EventLabel2
import app.ui.NavigationViewModel
import app.ui.ScreenName

class LegalUpdateDialogViewModel(
    logger: IBulkDataLogger,
    @Suppress("unused")
    val bulkDataEventManager: IBulkDataEventManager,
    @Suppress("unused")
    val systemManagerProvider: ISystemManagerProvider,
    private val resourceProvider: ResourceProvider,
    val updatedLegalAgreementsChecker: IUpdatedLegalAgreementsChecker,
    private val authManager: IAuthManager
) : NavigationViewModel(logger) {

    val _legalStrings = MutableLiveData<EventLabel2>()
    val legalStrings: LiveData<EventLabel2> = _legalStrings

    val _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    val _showErrorDialog = MutableLiveData<Int>()
    val showErrorDialog: LiveData<Int> = _showErrorDialog

    private val _showLegalAgreementsIntent = MutableLiveData<Intent>()
    val showLegalAgreementsIntent: LiveData<Intent> = _showLegalAgreementsIntent

    init {
        getLegalAgreementsStrings()
    }

    /**
     * Runs from init, so the fetch starts as soon as the view model exists; postValue lets the
     * coroutine publish from any thread.
     */
    private fun getLegalAgreementsStrings() {
        launchCoroutine {
            _legalStrings.postValue(updatedLegalAgreementsChecker.getLegalAgreementsStrings())
        }
    }

    /**
     * Runs the block inside launchCoroutine, so the block can call suspend functions and does its
     * own posting.
     */
    private fun tryCommunicatingWithLegalServer(onSuccess: suspend () -> Unit) {
        launchCoroutine {
            onSuccess()
        }
    }

    fun onContinueClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.LegalUpdate,
            ButtonAction.Continue
        )

        // Dismissal is posted only after autoAcceptAgreements returns, because both run in order
        // in one coroutine.
        tryCommunicatingWithLegalServer {
            updatedLegalAgreementsChecker.autoAcceptAgreements()
            _dismissDialog.postValue(true)
        }
    }

    fun onErrorDialogOkClicked() {
        _dismissDialog.postValue(true)
    }

    fun onErrorDialogRetryClicked() {
        // This starts a second coroutine from inside the first, because getLegalAgreementsStrings
        // launches its own.
        tryCommunicatingWithLegalServer {
            getLegalAgreementsStrings()
        }
    }

    fun onViewLegalAgreementsClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.LegalUpdate,
            ButtonAction.ViewAgreements
        )
        val authStatus = authManager.authStatus
        // The token is null for any status other than Authenticated, so a signed-out user gets an
        // intent built with a null token.
        val authToken = (authStatus as? AuthStatus.Authenticated)?.authenticatedState?.accessToken
        val intent = resourceProvider.getIntentToShowLegalAgreements(true, authToken).apply {
            putExtra("", true)
        }
        _showLegalAgreementsIntent.postValue(intent)
    }
}
