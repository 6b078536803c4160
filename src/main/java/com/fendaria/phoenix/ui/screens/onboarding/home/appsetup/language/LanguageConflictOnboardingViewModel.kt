package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.language

import app.ui.NavigationViewModel
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.NotificationUtil
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager

/**
 * View model responsible for data related to language used in the app settings.
 */
class LanguageConflictOnboardingViewModel(
    val phoneConflictChecker: PhoneConflictChecker,
    bulkDataLogger: IBulkDataLogger,
    val notificationUtil: NotificationUtil,
    val notificationRestrictionManager: INotificationRestrictionManager
) : NavigationViewModel(bulkDataLogger) {

    val accessToken: String?
        get() {
            val authManager: IAuthManager? =
                InjectedValues.getValueOrNull(IAuthManager::class) as IAuthManager?
            val authStatus = authManager?.authStatus
            return if (authStatus is AuthStatus.Authenticated) authStatus.authenticatedState.accessToken else null
        }

    val isCurrentLanguageUnsupported: Boolean
        /**
         * Returns true if phone's current locale language is one of the languages we do not support; false otherwise.
         * @return true if phone's current locale language is one of the languages we do not support; false otherwise
         */
        get() = phoneConflictChecker.isCurrentLanguageUnsupported
}
