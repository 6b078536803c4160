/*
 * Observes a lifecycle owner and republishes its start as an app-foreground event on a shared
 * flow, then prompts three optional collaborators. onStart logs and launches a coroutine that
 * emits ApplicationWillEnterForeground and then asks for a bulk data upload, a settings sync retry
 * and alert event processing, each only if its field has been assigned. onStop only logs. The
 * collaborator fields are assigned from outside after construction, so only those set before a
 * given start are used on that start.
 */
package com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.sdkutils.reflect.BackgroundLogKey
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ContextNameKey
import com.fendaria.sdkutils.reflect.DispatchKey
import com.fendaria.sdkutils.reflect.DualKeyStringDecoder
import com.fendaria.sdkutils.reflect.ForegroundLogKey
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StringDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class ActivityLifeCycleManager(
    private val coroutineScope: CoroutineScope,
    private val developerLogger: IDeveloperLogger
) : IAppLifeCycleManager, DefaultLifecycleObserver {

    /**
     * replay = 1 gives each new collector the latest event at once, and DROP_OLDEST means emit
     * never suspends: an older buffered event is discarded instead.
     */
    private val appLifeCycleFlow =
        MutableSharedFlow<AppLifeCycleEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val appLifeCycleEvent: Flow<AppLifeCycleEvent>
        get() = appLifeCycleFlow

    /**
     * Left unset until assigned externally; onStart checks isInitialized before each use, so an
     * unset field is skipped rather than throwing UninitializedPropertyAccessException.
     */
    internal lateinit var bulkDataManager: IBulkDataManager
    internal lateinit var settingsSyncManager: SettingsSyncManager
    internal lateinit var shareService: IShareService

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        developerLogger.d(
            TAG,
            DualKeyStringDecoder.decryptString(
                "",
                (ForegroundLogKey.value() xor 0x973c).toShort(),
                (ForegroundLogKey.value() xor 0x62f3).inv().toShort()
            )
        )
        // Runs in the injected scope on Dispatchers.IO, so onStart returns without waiting; if
        // that scope is cancelled, neither the event nor the collaborator calls happen.
        coroutineScope.launch(
            context = Dispatchers.IO + CoroutineContextName(
                KeyTable.decodeString("", (ContextNameKey.value() xor 0xd9e1).toShort())
            )
        ) {
            // Emitted before the collaborator calls, so collectors still get the event if one of
            // those calls throws.
            appLifeCycleFlow.emit(AppLifeCycleEvent.ApplicationWillEnterForeground)
            if (::bulkDataManager.isInitialized) {
                bulkDataManager.uploadBulkDataIfRequired(true)
            }
            if (::settingsSyncManager.isInitialized) {
                settingsSyncManager.retrySync()
            }
            if (::shareService.isInitialized) {
                shareService.processAlertEvents()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        developerLogger.d(
            TAG,
            StringDecoder.decryptString("", (BackgroundLogKey.value() xor 0x74e0).toShort())
        )
    }

    companion object {
        // Decoded once when the class is initialized
        @JvmField
        val TAG: String = run {
            // Each character from the cursor is decoded, adjusted by shift minus offset minus its
            // position (count), and re-encoded; count is both the write index and the length
            // passed to String.
            val offset = (DispatchKey.value() xor 0x43b9).toShort()
            val shift = (DispatchKey.value() xor 0x5271).toShort()
            val chars = IntArray(24)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forChar(c)
                chars[count] = decoder.encode(decoder.decode(c) - (offset + count) + shift)
                count++
            }
            String(chars, 0, count)
        }
    }

}
