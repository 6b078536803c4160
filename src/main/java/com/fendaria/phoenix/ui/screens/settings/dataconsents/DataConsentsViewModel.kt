/*
 * Backs the data-consents web view screen. It builds the consent page address from the current
 * auth status and a freshly retrieved access token. It logs the screen appearing, disappearing and
 * back presses through the bulk data logger. It resets the share session through appScope,
 * authManager and shareRepository on back when the token was invalid, or after the consent flow
 * completes.
 */
package com.fendaria.phoenix.ui.screens.settings.dataconsents

import app.ui.ButtonAction
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.ScreenType
import app.ui.resetShareSession
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.persistence.share.IShareRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

open class DataConsentsViewModel(
    val appScope: CoroutineScope,
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val authManager: IAuthManager,
    val shareRepository: IShareRepository,
    private val dataConsentsKeyValueRepository: DataConsentsKeyValueRepository,
    bulkDataLogger: IBulkDataLogger,
): ObservableBulkDataLogger(bulkDataLogger) {
    /**
     * Recomputed on every read, so each access calls retrieveToken again; a null token is passed
     * on as an empty string rather than skipping getWebConsentUrl.
     */
    val url: String
        get () {
            val authStatus: AuthStatus = authManager.authStatus
            // Blocks until the access token for the current auth status is available
            val accessToken = runBlocking { authManager.retrieveToken() } ?: ""
            return appEnvironmentConfig.getWebConsentUrl(authStatus, accessToken)
        }

    fun logScreenAppeared() {
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenAppeared(ScreenName.DataConsentsWebView, ScreenType.Screen)
        }
    }

    fun logScreenDisappeared() {
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenDisappeared(ScreenName.DataConsentsWebView, ScreenType.Screen)
        }
    }

    /**
     * Reset Token when back button is pressed and the access token was not valid.
     */
    fun onBackPressed(accessTokenWasValid: Boolean) {
        // The session is reset only for an invalid token, while the back press is logged in both
        // cases.
        if (!accessTokenWasValid) {
            resetShareSession(appScope, authManager, shareRepository)
        }

        bulkDataLogger.buttonPress(ScreenName.DataConsentsWebView, ButtonAction.Back)
    }

    /**
     * Unlike onBackPressed, this resets with no condition and logs nothing.
     */
    fun resetTokenAfterConsentWebViewCompletion() {
        resetShareSession(appScope, authManager, shareRepository)
    }
}
