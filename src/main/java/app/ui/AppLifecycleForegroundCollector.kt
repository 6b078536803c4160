package app.ui

import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.AppLifeCycleEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects app lifecycle events and notifies [converter] when the app
 * enters the foreground.
 */
@GeneratedMarker
class AppLifecycleForegroundCollector<T>(
    private val converter: PenManager2,
) : FlowCollector<AppLifeCycleEvent> {
    override suspend fun emit(value: AppLifeCycleEvent) {
        when (value) {
            AppLifeCycleEvent.ApplicationWillEnterForeground -> converter.onEnterForeground()
            else -> { /* no-op */ }
        }
    }

}
