/*
 * Suspends while handing each app lifecycle event from the lifecycle manager to a foreground
 * collector built around the pen manager.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.IAppLifeCycleManager

class AppLifeCycleEventCollector(
    val lifecycleManager: IAppLifeCycleManager,
    val penManager: PenManager2
) {
    suspend fun collectLifeCycleEvents() {
        lifecycleManager.appLifeCycleEvent.collect(AppLifecycleForegroundCollector(penManager))
    }
}
