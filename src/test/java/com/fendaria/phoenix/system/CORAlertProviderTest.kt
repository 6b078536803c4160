package com.fendaria.phoenix.system

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notice that the sensor is not valid for the user's country: while the block lasts it is posted and
 * posted again each day at the time of day it was first posted (by CORAlertReceiver); acknowledging it ("use a G
 * sensor" on the COR check screen, through NotificationInit) withdraws it for good, until the block is lifted.
 */
@RunWith(RobolectricTestRunner::class)
class CORAlertProviderTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val day = AlarmManager.INTERVAL_DAY

    private fun noticeShown() = notifications.getNotification(CORAlertProvider.COR_NOTIFICATION_ID) != null

    @Test
    fun theNoticeRepeatsDailyUntilAcknowledgedAndComesBackAfterTheBlockIsLifted() = kotlinx.coroutines.runBlocking {
        val systems = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISystemManagerProvider::class.java)) { _, method, _ ->
            if (method.name == "alarmManager") context.getSystemService(AlarmManager::class.java) else throw UnsupportedOperationException(method.name)
        } as ISystemManagerProvider
        val preferences = context.getSharedPreferences("cor", Context.MODE_PRIVATE)
        val provider: ICORAlertProvider = CORAlertProvider(context, systems, NotificationUtil(context), preferences)
        fun firstPosted() = preferences.getLong(CORAlertProvider.KEY_COR_NOTIFICATION_TIME, 0L)
        val before = System.currentTimeMillis()

        provider.handleCORBlockingAlert(true)
        assertEquals(true, noticeShown())
        assertTrue(firstPosted() in before..System.currentTimeMillis())
        assertEquals(firstPosted() + day, alarms.peekNextScheduledAlarm()?.triggerAtTime)
        assertEquals(CORAlertReceiver::class.java.name, shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent.component!!.className)

        // first posted 1 day 5 hours ago: the receiver's repost sets the next reminder at that time of day
        val earlier = firstPosted() - day - 5 * 3_600_000L
        preferences.edit().putLong(CORAlertProvider.KEY_COR_NOTIFICATION_TIME, earlier).apply()
        provider.scheduleCORNotification()
        assertEquals(earlier + 2 * day, alarms.peekNextScheduledAlarm()?.triggerAtTime)

        provider.onCORBlockingAcknowledged()
        assertEquals(false, noticeShown())
        assertNull(alarms.peekNextScheduledAlarm())
        provider.scheduleCORNotification()
        assertEquals(false, noticeShown())
        assertNull(alarms.peekNextScheduledAlarm())

        // the block is lifted; a new block posts the notice again, its reminders from the new time
        provider.handleCORBlockingAlert(false)
        val lifted = System.currentTimeMillis()
        provider.handleCORBlockingAlert(true)
        assertEquals(true, noticeShown())
        assertTrue(firstPosted() >= lifted)
        assertEquals(firstPosted() + day, alarms.peekNextScheduledAlarm()?.triggerAtTime)
    }
}
