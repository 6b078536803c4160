package com.fendaria.phoenix.ui.screens.glucose.phoneconflict

import android.content.Context
import android.os.Looper
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.ConflictType
import app.ui.LocaleHelper
import com.fendaria.phoenix.system.PhoneConflictCheckerImpl
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The phone-conflict summary: notifications off come first among the conflicts shown; acknowledging the summary
 * stores an acknowledgement for each conflict that stands (notifications, battery optimization), which the next
 * summary reads back.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneConflictViewModelTest {

    @Test
    fun acknowledgingStoresEachStandingConflictForTheNextSummary() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(context.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(context.packageName, false)
        val checker = PhoneConflictCheckerImpl(context, LocaleHelper())
        checker.checkPhoneConflicts()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val model = PhoneConflictViewModel(checker, BulkDataLoggerImpl2())
        model.activePhoneConflict.observeForever { }
        looper.idle()
        assertEquals(ConflictType.Notification, model.activePhoneConflict.value)
        assertEquals(listOf(false, false), listOf(model.isNotificationConflictAcknowledged.value, model.isBatteryOptimizationConflictAcknowledged.value))

        model.acknowledgeConflicts()
        looper.idle()
        val next = PhoneConflictViewModel(checker, BulkDataLoggerImpl2())
        assertEquals(listOf(true, true), listOf(next.isNotificationConflictAcknowledged.value, next.isBatteryOptimizationConflictAcknowledged.value))
    }
}
