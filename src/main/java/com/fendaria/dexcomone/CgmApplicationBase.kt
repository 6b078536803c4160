/*
 * Base Application that acts as a coroutine scope and a lifecycle observer for the whole process.
 * It builds the foreground-service notification and the channel it is posted to; the channel
 * should be created before that notification is shown, because on Android 8 and later a
 * notification is not shown without its channel. Foreground and background events update the
 * injected hub and reset the flags in the companion and on the instance. The open-activity set is
 * what quitAllActivities finishes.
 */
package com.fendaria.dexcomone

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.ActionTarget
import common.ConsentStringDefaults
import common.GeneratedMarker
import common.IconResources2
import app.ui.ResourceIds79
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesRepository
import com.fendaria.phoenix.ui.SplashActivity
import com.fendaria.phoenix.util.BtoHelper
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject

@GeneratedMarker
abstract class CgmApplicationBase : Application(), CoroutineScope, LifecycleObserver {

    /**
     * Companion vars are process-wide statics that any code can read or write, with no
     * synchronization.
     */
    companion object {
        /**
         * The notification builder and the channel both use this id, so the notification lands in
         * the channel created here.
         */
        const val FOREGROUND_CHANNEL_ID: String = ""

        var isAlertActive: Boolean = false

        var isConnectedPenScanning: Boolean = false

        var isForcedToPortrait: Boolean = false
    }

    /**
     * Cleared on every background transition, so the check runs again once the app returns.
     */
    var isACMReloginLegalChecked: Boolean = false

    internal var noActivitiesRunningCallback: ActionTarget? = null

    /**
     * A HashSet, so each activity appears at most once; the set holds strong references until
     * entries are removed.
     */
    val openActivities: HashSet<Activity> = HashSet<Activity>()

    /**
     * Parent of every coroutine launched in this scope; cancelling it cancels all of them.
     */
    private val job: CompletableJob = Job()

    /**
     * Koin inject() resolves lazily on first access, so Koin must be started before these
     * properties are read.
     */
    private val quietModeRepository: QuietModesRepository by inject()

    private val appEnvironmentConfigG7: ConsentStringDefaults by inject()

    val hub: G7CgmCoreLiveDataHub by inject()

    private val btoHelper: BtoHelper by inject()

    /**
     * Combines the shared job with the Default dispatcher, so coroutines launched here run off the
     * main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    /**
     * Rebuilt on every read, so each access returns a new Notification object.
     */
    val foregroundServiceNotification: Notification
        get() {
            val builder = Notification.Builder(this, FOREGROUND_CHANNEL_ID)
            // The string resource is read through a method looked up by reflection
            val getString: Method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
            // InvocationTargetException wraps anything the invoked method throws; rethrowing its
            // cause surfaces the original exception.
            val notificationTitle: Any? = try {
                getString.isAccessible = true
                getString.invoke(this, ResourceIds79.notificationText)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return builder
                .setContentTitle(notificationTitle as String?)
                .setSmallIcon(IconResources2.resourceId)
                .setContentIntent(
                    PendingIntent.getActivity(
                        this,
                        0,
                        Intent(this, SplashActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .build()
        }

    private fun isRunningTest(): Boolean {
        synchronized(this) {}
        return false
    }

    fun createNotificationChannel() {
        // The system service and string resources are read through methods looked up by reflection
        val getSystemService: Method = Class.forName("").getMethod("", Class.forName(""))
        val notificationService: Any? = try {
            getSystemService.isAccessible = true
            getSystemService.invoke(this, "")
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val manager = notificationService as NotificationManager

        val getChannelName: Method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        val channelName: Any? = try {
            getChannelName.isAccessible = true
            getChannelName.invoke(this, ResourceIds79.channelById)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val getChannelDescription: Method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        val channelDescription: Any? = try {
            getChannelDescription.isAccessible = true
            getChannelDescription.invoke(this, ResourceIds79.notificationText)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Once a channel exists, its importance can't be raised by recreating it; a repeated call
        // only updates its name and description.
        val notificationChannel = NotificationChannel(
            FOREGROUND_CHANNEL_ID,
            channelName as String,
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.description = channelDescription as String
        notificationChannel.setShowBadge(false)
        manager.createNotificationChannel(notificationChannel)
    }

    /**
     * Replaces any earlier callback; only one is held.
     */
    fun setNoActivitiesRunningCallback(callback: ActionTarget) {
        noActivitiesRunningCallback = callback
    }

    /**
     * Runs only if this object is registered as an observer of a lifecycle and that lifecycle
     * reaches ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onEnterForeground() {
        hub.isAppInForeground(true)
        btoHelper.onEnterForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onEnterBackground() {
        hub.isAppInForeground(false)
        isACMReloginLegalChecked = false
        // Set on the shared companion flag, so it affects every reader in the process.
        isForcedToPortrait = true
    }

    fun quitAllActivities() {
        for (activity in openActivities) {
            // Passing 0, 0 turns off the exit animation. The set is not cleared here.
            activity.overridePendingTransition(0, 0)
            activity.finish()
        }
    }
}
