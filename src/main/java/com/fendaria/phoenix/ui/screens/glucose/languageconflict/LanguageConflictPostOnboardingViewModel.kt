/*
 * Turns the phone conflict checker's system state into a resolved flag for the screen, and clears
 * the language reminder by resetting its timer and cancelling its notification.
 */
package com.fendaria.phoenix.ui.screens.glucose.languageconflict

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.NotificationUtil
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel

@MarkerAnnotation
class LanguageConflictPostOnboardingViewModel(
    val phoneConflictChecker: PhoneConflictChecker,
    logger: IBulkDataLogger,
    val notificationUtil: NotificationUtil,
    val notificationRestrictionManager: INotificationRestrictionManager
) : NavigationViewModel(logger) {

    /**
     * Each new system state is mapped to a fresh LiveData holding the inverse of languageConflict,
     * e.g. languageConflict true gives false, so the screen stays.
     */
    val conflictsResolved: LiveData<Boolean> =
        phoneConflictChecker.systemState.switchMap { systemState ->
            MutableLiveData(!systemState.languageConflict)
        }

    fun resetLanguageNotification() {
        // The timer is reset before any shown language notification is cancelled.
        notificationRestrictionManager.resetLanguageTimer(true)
        notificationUtil.cancelLanguageNotification()
    }
}
