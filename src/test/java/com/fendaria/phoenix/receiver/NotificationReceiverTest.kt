package com.fendaria.phoenix.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The notification receiver and its action activity, as the manifest declares them: each first looks up the
 * notification manager through the code's hidden strings, where the system's intent stops (before any action is read).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationReceiverTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun assertStopsAtHiddenStringIn(owner: Class<*>, stop: Throwable?) {
        assertTrue("$stop", stop is ClassNotFoundException && stop.message.isNullOrEmpty())
        assertTrue("$stop", stop!!.stackTrace.first { it.className.startsWith("com.fendaria") }.className == owner.name)
    }

    @Test
    fun theNotificationIntentReachesEachAndStopsAtTheNotificationManagerLookup() {
        val receiverName = context.packageManager.getReceiverInfo(ComponentName(context, NotificationReceiver::class.java), 0).name
        val receiver = Class.forName(receiverName).getDeclaredConstructor().newInstance() as BroadcastReceiver
        val intent = Intent(context, NotificationReceiver::class.java).putExtra(NotificationReceiver.EXTRA_NOTIFICATION_ID, 4)
        assertStopsAtHiddenStringIn(NotificationReceiver::class.java, runCatching { receiver.onReceive(context, intent) }.exceptionOrNull())

        val activityIntent = Intent(context, NotificationReceiverActivity::class.java)
        assertTrue(context.packageManager.resolveActivity(activityIntent, 0) != null)
        val stop = runCatching { Robolectric.buildActivity(NotificationReceiverActivity::class.java, activityIntent).create() }.exceptionOrNull()
        assertStopsAtHiddenStringIn(NotificationReceiverActivity::class.java, stop)
    }
}
