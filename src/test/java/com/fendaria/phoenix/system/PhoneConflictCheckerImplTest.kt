package com.fendaria.phoenix.system

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import app.ui.ConflictType
import app.ui.LocaleHelper
import com.fendaria.common.model.ConflictDetailType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Phone conflicts: each phone setting that keeps the alerts from the user is a conflict (Do Not Disturb
 * only while the app has no DND access); notifications turned off block the app, and the summary is skipped to
 * the first conflict.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneConflictCheckerImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!
    private val notifications = shadowOf(notificationManager)

    private fun phone(notificationsOn: Boolean, optimizing: Boolean, dnd: Boolean, dndAccess: Boolean, restricted: Boolean) {
        notifications.setNotificationsEnabled(notificationsOn)
        notifications.setNotificationPolicyAccessGranted(true)
        notificationManager.setInterruptionFilter(if (dnd) NotificationManager.INTERRUPTION_FILTER_PRIORITY else NotificationManager.INTERRUPTION_FILTER_ALL)
        notifications.setNotificationPolicyAccessGranted(dndAccess)
        shadowOf(context.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(context.packageName, !optimizing)
        shadowOf(context.getSystemService(ActivityManager::class.java)).setBackgroundRestricted(restricted)
    }

    @Test
    fun eachSettingThatKeepsAlertsAwayIsAConflictAndNotificationsOffBlock() {
        phone(notificationsOn = true, optimizing = false, dnd = true, dndAccess = true, restricted = false)
        val checker = PhoneConflictCheckerImpl(context, LocaleHelper())
        val details = mutableListOf<List<ConflictDetailType>>()
        checker.conflictDetails.observeForever { list -> details.add(list.map { it.type }) }
        checker.skipSummary.observeForever { }

        assertEquals(emptyList<ConflictDetailType>(), details.last())
        assertFalse(checker.hasBlockablePhoneConflicts())

        phone(notificationsOn = false, optimizing = true, dnd = true, dndAccess = false, restricted = true)
        checker.checkPhoneConflicts()
        shadowOf(Looper.getMainLooper()).idle()
        checker.triggerAllAlertLiveData(isCurrentAppVisitedBefore = true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(ConflictDetailType.NotificationOff, ConflictDetailType.BackgroundRestrictionOn,
                ConflictDetailType.BatteryOptimizationOn, ConflictDetailType.DoNotDisturbPermissionOff),
            details.last()
        )
        assertTrue(checker.hasBlockablePhoneConflicts())
        assertTrue(checker.isAlarmsOff)
        assertEquals(ConflictType.Notification, checker.skipSummary.value)

        phone(notificationsOn = true, optimizing = true, dnd = false, dndAccess = false, restricted = false)
        checker.checkPhoneConflicts()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ConflictDetailType.BatteryOptimizationOn), details.last())
        assertFalse(checker.hasBlockablePhoneConflicts())
    }
}
