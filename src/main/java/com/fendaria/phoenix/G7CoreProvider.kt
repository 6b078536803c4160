/*
 * Creates and caches one G7Core for the app, giving the SDK a foreground-service notification and
 * its own coroutine scope, and reports through LiveData once a core exists. getCgmAppCore returns
 * the cached core and creates it only when none is held, while createG7Core always builds a new
 * core and replaces the cache. destroy cancels the SDK scope, tears down G7Core and clears the
 * cache and InjectedValues, so the next getCgmAppCore call creates a fresh core.
 */
package com.fendaria.phoenix

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.g7txkit.g7core.G7Core
import com.fendaria.coresdk.g7txkit.g7core.G7CoreConfig
import com.fendaria.phoenix.ui.SplashActivity

import app.ui.ChannelStringKey
import app.ui.ChannelStrings
import app.ui.ClassNameKey
import app.ui.ClassNameStrings
import app.ui.DrawableIds
import app.ui.GeneratedMarker
import app.ui.MethodNameKey
import app.ui.MethodNameStrings
import app.ui.StringIds

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@GeneratedMarker
open class G7CoreProvider(
    private val applicationContext: CgmApplicationBase,
    private val cgmApplicationConfig: G7CoreConfig,
    private val coroutineScope: CoroutineScope,
) {
    companion object {
        /**
         * Kept in the companion object, so the cached core is shared by every provider instance
         * rather than owned by one.
         */
        private var theInstance: G7Core? = null
    }

    /**
     * The new Job replaces the one in coroutineScope's context, so cancelling sdkScope in destroy
     * stops only the SDK's work and leaves the caller's scope running.
     */
    private val sdkScope = CoroutineScope(coroutineScope.coroutineContext + Job())

    /**
     * Starts false and is set to true on the main thread after a core is created; nothing in this
     * class sets it back to false.
     */
    val mutableAppInitializedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val appInitializedLiveData: LiveData<Boolean>
        get() {
            return mutableAppInitializedLiveData
        }

    open fun createG7Core(): G7Core {
        // create is called for its effect on G7Core's companion, and the core it built is then
        // read back from the g7Core property.
        return G7Core.run {
            create(applicationContext, cgmApplicationConfig, getForegroundServiceNotification(), sdkScope)
            g7Core.also {
                theInstance = it
                initializeAppCore(it)
            }
        }
    }

    fun getCgmAppCore(): G7Core {
        // Creates a core only when the cache is null; otherwise the existing instance is returned
        // unchanged.
        return theInstance ?: run {
            G7Core.run {
                create(applicationContext, cgmApplicationConfig, getForegroundServiceNotification(), sdkScope)
                g7Core.also {
                    theInstance = it
                    initializeAppCore(it)
                }
            }
        }
    }

    /**
     * The scope is cancelled before G7Core is torn down, and the cache is cleared so a later call
     * cannot return the destroyed core.
     */
    fun destroy() {
        sdkScope.cancel()
        G7Core.destroy()
        theInstance = null
        InjectedValues.clear()
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun getForegroundServiceNotification(): Notification {
        // The channel id is decoded at run time from a seed-derived key rather than written as a
        // literal.
        val channelId: String = ChannelStrings.decode("", (ChannelStringKey.seed() xor 0x57fb).toShort())
        // The title text is fetched reflectively from the application with an int argument
        val titleMethod: Method = Class.forName(ClassNameStrings.decode("", (ClassNameKey.seed() xor 0x1913).toShort()))
            .getMethod(
                MethodNameStrings.decode("", (MethodNameKey.seed() xor 0x3649).toShort()),
                Int::class.javaPrimitiveType
            )
        // Unwrapping the InvocationTargetException rethrows the invoked method's own exception
        // instead of the reflection wrapper.
        val title: Any? = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(applicationContext, StringIds.General_312)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Tapping the notification opens SplashActivity, and FLAG_IMMUTABLE keeps the pending
        // intent from being altered by whoever fires it.
        return Notification.Builder(applicationContext, channelId)
            .setContentTitle(title as String?)
            .setSmallIcon(DrawableIds.status_bar)
            .setContentIntent(
                PendingIntent.getActivity(
                    /* context = */ applicationContext,
                    /* requestCode = */ 0,
                    /* intent = */ Intent(applicationContext, SplashActivity::class.java),
                    /* flags = */ PendingIntent.FLAG_IMMUTABLE
                )
            ).build()
    }

    private fun initializeAppCore(core: G7Core) {
        // LiveData.value must be set on the main thread, and this runs in its own scope, not
        // sdkScope, so destroy does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            mutableAppInitializedLiveData.value = true
        }
    }

}
