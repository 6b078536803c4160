/*
 * Sends a RESUME action to the reports view model each time the observed lifecycle resumes.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel

class AllReportsResumeObserver(private val model: AllReportsViewModel) : LifecycleEventObserver
{
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event)
    {
        // The observer ignores every other lifecycle event, so the model sees only resumes.
        if (event == Lifecycle.Event.ON_RESUME)
            model.acceptAction(DefaultAtrState.RESUME)
    }
}
