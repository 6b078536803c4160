/*
 * Passes app lifecycle events from a flow to the handler, which is asked to sync the last sync
 * time when the app enters the foreground; other events are ignored.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.AppLifeCycleEvent
import kotlinx.coroutines.flow.FlowCollector

class LifecycleEventCollector<T>(private val delegate: LifecycleEventHandler) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if the flow emits anything other than an AppLifeCycleEvent.
        handleEvent(value as AppLifeCycleEvent)
    }

    suspend fun handleEvent(value: AppLifeCycleEvent) {
        when (value) {
            AppLifeCycleEvent.ApplicationWillEnterForeground -> {
                delegate.syncLastSyncTime()
            }
            else -> {

            }
        }
    }
}
