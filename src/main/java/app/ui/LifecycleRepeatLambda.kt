package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Re-runs the progress collector each time the activity is at least STARTED
class LifecycleRepeatLambda(
    private val activity: AppNavigationActivity
) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AppEducationProgressCollector(activity).run()
        }
    }
}
