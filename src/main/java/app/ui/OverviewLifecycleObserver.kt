/*
 * Builds a lifecycle observer that sends the DefaultState event to the overview view model
 * whenever the observed owner resumes.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel

fun overviewLifecycleObserver(viewModel: OverviewViewModel): LifecycleEventObserver {
    return object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only ON_RESUME acts, so the event is sent again on every resume; all other events
            // are ignored.
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.acceptAction(OverviewEvent.DefaultState)
            }
        }
    }
}
