/*
 * Tracks whether the injected time provider reports a certain current time and publishes that as a
 * TimeState on a shared flow. The constructor reads the provider, stores the state and emits it
 * before returning. It then starts a coroutine that feeds the time provider service's sync-time
 * events to a SyncTimeEventCollector holding this manager.
 */
package com.fendaria.coresdk.cgmkit.timeintegration

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ITimeProviderService
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.models.SyncTimeEvent
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.sdkutils.reflect.SyncTimeEventCollector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TimeStateManager(
    internal val eventLogger: IEventLogger,
    scope: CoroutineScope
) {

    /**
     * Replay of one with DROP_OLDEST means emit never suspends, and a new subscriber receives only
     * the most recent state.
     */
    internal val broadcastTimeStateChannel = MutableSharedFlow<TimeState>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Exposed read-only, so outside callers cannot emit.
     */
    val timeStateFlow: Flow<TimeState> get() = broadcastTimeStateChannel.asSharedFlow()
    /**
     * Assigned inside init before the constructor returns.
     */
    internal lateinit var currentTimeState: TimeState

    init {
        val timeProvider = InjectedValues[ITimeProvider::class]

        // Publish the initial state synchronously so it is replayed to the first subscribers.
        runBlocking {
            currentTimeState = TimeState.fromBoolean(timeProvider.getCurrentTime().isCertain)
            broadcastTimeStateChannel.emit(currentTimeState)
        }

        // Collection runs for the lifetime of the given scope, not of the constructor call.
        scope.launch(CoroutineContextName("")) {
            val syncTimeEventChannel = InjectedValues[ITimeProviderService::class].syncTimeEventChannel
            val syncTimeEventCollector = SyncTimeEventCollector<SyncTimeEvent>(this@TimeStateManager)
            syncTimeEventChannel.collect(syncTimeEventCollector)
        }
    }

    companion object {
        const val TAG = ""
    }
}
