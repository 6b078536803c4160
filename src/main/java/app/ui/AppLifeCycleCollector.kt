/*
 * Suspends in execute while collecting the manager's lifecycle event flow, handing each event to a
 * LifecycleEventCollector built around the handler.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.IAppLifeCycleManager

class AppLifeCycleCollector(
    private val appLifeCycleManager: IAppLifeCycleManager,
    private val lifecycleEventHandler: LifecycleEventHandler,
) {
    suspend fun execute() {
        appLifeCycleManager.appLifeCycleEvent.collect(LifecycleEventCollector(lifecycleEventHandler))
    }
}
