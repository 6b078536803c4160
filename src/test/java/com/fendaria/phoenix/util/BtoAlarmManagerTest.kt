package com.fendaria.phoenix.util

import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fendaria.phoenix.system.SystemManagerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * BTO dose reminders: the expected-dose-time refresh is an exact wake-up alarm to BtoAlarmReceiver at the
 * time asked, set only when exact alarms are allowed, and it can be cancelled while pending.
 */
@RunWith(RobolectricTestRunner::class)
class BtoAlarmManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val manager = BtoAlarmManager(context, SystemManagerProvider(context))

    @Test
    fun theRefreshAlarmIsAnExactWakeUpToTheReceiverAndCanBeCancelled() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        manager.setAlarm(1_000_000L)

        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(1_000_000L, alarm.triggerAtMs)
        assertEquals(ComponentName(context, BtoAlarmReceiver::class.java),
            shadowOf(alarm.operation).savedIntent.component)

        manager.cancelDoseTimeCalculationAlarmIfPending()
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun noAlarmIsSetWhenExactAlarmsAreNotAllowed() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        manager.setAlarm(1_000_000L)

        assertNull(alarms.nextScheduledAlarm)
    }
}
