/*
 * Suspending job that collects the activity's window layout updates from WindowInfoTracker into a
 * WindowLayoutCollector, suspending until the flow ends or the coroutine is cancelled.
 */
package app.ui

import androidx.window.layout.WindowInfoTracker
import com.fendaria.phoenix.ui.MainActivity

@GeneratedMarker
class WindowLayoutCollectorJob(
  private val activity: MainActivity
) {
  suspend fun invokeSuspend() {
    val tracker: WindowInfoTracker = WindowInfoTracker.getOrCreate(activity)
    val windowLayoutInfo = tracker.windowLayoutInfo(activity)
    windowLayoutInfo.collect(WindowLayoutCollector(activity))
  }
}
