package app.ui

import android.content.Context
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import kotlinx.coroutines.launch

/**
 * Save callback for the blood glucose event. For an event without an id yet, launches
 * [LaunchWithContextLambda] in [ScopeHolder.scope]; then calls [onSaved].
 */
class BloodGlucoseSaveAction(
    private val viewModel: AddEditBloodGlucoseViewModel,
    private val onSaved: () -> Unit,
    private val context: Context,
    private val currentState: State<app.ui.EventDraft>,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.eventId.isNullOrEmpty()) {
            ScopeHolder.scope.launch(block = LaunchWithContextLambda(context, currentState))
        }
        onSaved()
    }
}
