/*
 * Backs the welcome-back screen of abbreviated onboarding. It holds a user name in a StateFlow
 * that starts as an empty string and launches WelcomeBackLaunchLambda with this instance in
 * viewModelScope at construction. On OK it runs WelcomeBackLogger through launchCoroutine.
 */
package com.fendaria.phoenix.ui.screens.onboarding.abbreviated.welcome

import androidx.lifecycle.viewModelScope
import app.ui.BulkDataLoggingAction
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.WelcomeBackLaunchLambda
import app.ui.WelcomeBackLogger
import app.ui.logAction
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
class WelcomeBackViewModel(
    logger: IBulkDataLogger,
    val hub: CgmCoreLiveDataHub
) : ObservableBulkDataLogger(logger) {

    /**
     * Public and writable; userNameStateHolder exposes it read-only.
     */
    val _userNameStateHolder = MutableStateFlow("")
    val userNameStateHolder: StateFlow<String> = _userNameStateHolder.asStateFlow()

    init {
        viewModelScope.launch(block = WelcomeBackLaunchLambda(this@WelcomeBackViewModel))
    }

    private fun onBulkDataLoggingAction(action: BulkDataLoggingAction) {
        bulkDataLogger.logAction(action)
    }

    fun onOkButtonClicked() {
        launchCoroutine(WelcomeBackLogger(this))
    }
}
