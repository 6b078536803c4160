/*
 * Posts the background-restricted notification whenever a broadcast arrives and the restriction
 * checker reports background restriction enabled; both collaborators come through
 * DependencyResolver property delegates.
 */
package com.fendaria.phoenix.system

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendaria.phoenix.system.notification.IAppRestrictionChecker
import app.ui.MarkerAnnotation
import app.ui.DependencyResolver

@MarkerAnnotation
class BackgroundRestrictionReceiver : BroadcastReceiver() {

    private val notificationUtil : NotificationUtil by DependencyResolver.inject(NotificationUtil::class.java)
    private val restrictionChecker: IAppRestrictionChecker by DependencyResolver.inject(IAppRestrictionChecker::class.java)

    override fun onReceive(context: Context?, intent: Intent?) {
        // Context and intent are not read, so any broadcast delivered here triggers the same
        // check.
        if (restrictionChecker.isBackgroundRestrictionEnabled) {
            notificationUtil.sendBackgroundRestrictedNotification()
        }
    }
}
