package com.fendaria.phoenix.ui.screens.glucose.phoneconflicts

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.LocaleHelper
import com.fendaria.phoenix.system.PhoneConflictCheckerImpl
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The phone-conflict stop screen: it stays until Do Not Disturb (without the app's access), background
 * restriction and battery optimization are all resolved, and shows each of them while it stands.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneConflictStopViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!

    private fun phone(dnd: Boolean, dndAccess: Boolean, restricted: Boolean, optimizing: Boolean) {
        shadowOf(notificationManager).setNotificationPolicyAccessGranted(true)
        notificationManager.setInterruptionFilter(
            if (dnd) NotificationManager.INTERRUPTION_FILTER_PRIORITY else NotificationManager.INTERRUPTION_FILTER_ALL
        )
        shadowOf(notificationManager).setNotificationPolicyAccessGranted(dndAccess)
        shadowOf(context.getSystemService(ActivityManager::class.java)).setBackgroundRestricted(restricted)
        shadowOf(context.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(context.packageName, !optimizing)
    }

    @Test
    fun theScreenStaysUntilEachStopConflictIsResolved() {
        phone(dnd = true, dndAccess = false, restricted = true, optimizing = true)
        val checker = PhoneConflictCheckerImpl(context, LocaleHelper())
        val model = PhoneConflictStopViewModel(checker, ResourceProvider(context), BulkDataLoggerImpl2())
        val shown = mutableListOf<List<Boolean?>>()
        fun record() = shown.add(listOf(model.isDoNotDisturbPermissionOff().value, model.isBackgroundRestrictionOn().value,
            model.isAlarmsOff().value, model.getConflictsResolved().value))
        model.isDoNotDisturbPermissionOff().observeForever { }
        model.isBackgroundRestrictionOn().observeForever { }
        model.isAlarmsOff().observeForever { }
        model.getConflictsResolved().observeForever { }
        record()

        phone(dnd = false, dndAccess = false, restricted = true, optimizing = false)
        checker.checkPhoneConflicts()
        shadowOf(Looper.getMainLooper()).idle()
        record()

        phone(dnd = false, dndAccess = false, restricted = false, optimizing = false)
        checker.checkPhoneConflicts()
        shadowOf(Looper.getMainLooper()).idle()
        record()

        assertEquals(
            listOf(listOf(true, true, true, false), listOf(false, true, false, false), listOf(false, false, false, true)),
            shown
        )
    }
}
