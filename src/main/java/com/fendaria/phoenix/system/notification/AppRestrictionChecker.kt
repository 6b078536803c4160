package com.fendaria.phoenix.system.notification

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import com.fendaria.phoenix.system.PhoneConflictChecker

/**
 * The phone settings that keep the app's alerts from the user, as the restriction receivers ask for them: alarms
 * (notifications) off and the phone's language, as the phone conflict checker reads them, background restriction
 * of the app, and Do Not Disturb turned on without the app being granted access to it.
 */
class AppRestrictionChecker(
    private val context: Context,
    private val phoneConflictChecker: PhoneConflictChecker
) : IAppRestrictionChecker {

    override val isAlarmsOff: Boolean
        get() = phoneConflictChecker.isAlarmsOff

    override val isBackgroundRestrictionEnabled: Boolean
        get() = context.getSystemService(ActivityManager::class.java)?.isBackgroundRestricted ?: false

    override val isDndRestricted: Boolean
        get() {
            val notificationManager = context.getSystemService(NotificationManager::class.java) ?: return false
            return notificationManager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL &&
                !notificationManager.isNotificationPolicyAccessGranted
        }

    override val isLanguageRestricted: Boolean
        get() = phoneConflictChecker.isCurrentLanguageUnsupported

    override fun hasRestriction(): Boolean =
        isAlarmsOff || isBackgroundRestrictionEnabled || isDndRestricted || isLanguageRestricted
}
