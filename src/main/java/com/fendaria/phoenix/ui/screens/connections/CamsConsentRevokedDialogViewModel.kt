/*
 * Holds the consent-revoked dialog's state as LiveData and turns its button actions into
 * navigation requests through the NavigationViewModel base. Refusal and dismissal log the
 * navigation and then go to fixed destinations, while onGoToConsent runs its work in a coroutine.
 * The reset methods set the flags back to false once a caller has acted on them.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.camsConsentRevokedLambda
import app.ui.NavigationViewModel
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class CamsConsentRevokedDialogViewModel(
		logger: IBulkDataLogger,
		val userKeyValueRepository: UserKeyValueRepository,
		val hub: CgmCoreLiveDataHub
) : NavigationViewModel(logger) {

	/**
	 * Starts with no value, so observers receive nothing until it is first set.
	 */
	val _showConsentWebActivity = MutableLiveData<Boolean>()
	val showConsentWebActivity: LiveData<Boolean> = _showConsentWebActivity

	val _loginRequired = MutableLiveData(false)
	val loginRequired: LiveData<Boolean> = _loginRequired

	fun onConsentRefusal(view: View, navController: NavController) {
		logNavId(view, navController)
		navigateTo(ResourceProvider.actionFromConsentRevokedDialogToShareTurnedOffDialog)
	}

	fun onDismiss(view: View, navController: NavController) {
		logNavId(view, navController)
		navigateTo(ResourceProvider.actionFromConsentRevokedToConnectionsTab)
	}

	fun onGoToConsent(view: View, navController: NavController) {
		launchCoroutine { camsConsentRevokedLambda(this, view, navController) }
	}

	fun resetNavigation() {
		// Setting value updates observers at once and must happen on the main thread.
		_showConsentWebActivity.value = false
	}

	fun resetReLoginStatus() {
		// postValue can be called from any thread; observers receive the false later, on the main
		// thread.
		_loginRequired.postValue(false)
	}
}
