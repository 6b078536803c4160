/*
 * Backs the confirmation dialog above: the fragment observes dismissDialog and calls onOk through
 * its click wiring. onOk logs navigation, then runs a suspend lambda built around this view model
 * inside a coroutine. That lambda can reach the two injected share collaborators and
 * _dismissDialog.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.IShareOnboardingStateChecker
import app.ui.Injectable
import app.ui.NavigationViewModel
import app.ui.RevokeConsentSuspendLambda

@Injectable
class CamsConsentRevokedConfirmationDialogViewModel(
    val shareOnboardingStateChecker: IShareOnboardingStateChecker,
    val shareFollowerTracker: IShareFollowerTracker,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    val _dismissDialog = MutableLiveData<Boolean>()
    /**
     * This is the same object as _dismissDialog, typed read-only, so a value set on _dismissDialog
     * reaches the fragment's observer.
     */
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    fun onOk(view: View, controller: NavController) {
        // Logging runs synchronously before the coroutine starts, so it happens even if the
        // launched work fails.
        logNavId(view, controller)

        // Turns sharing off, puts an unfinished share onboarding back to its start and closes the dialog
        launchCoroutine { RevokeConsentSuspendLambda(this).invokeSuspend() }
    }
}
