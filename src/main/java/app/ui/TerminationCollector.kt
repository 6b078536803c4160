package app.ui

import androidx.lifecycle.lifecycleScope
import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.flow.SharedFlow

class TerminationCollector(private val activity: MainActivity) {
    // When the machine says the termination screen is due, the activity navigates to it.
    suspend fun run() {
        val shouldShowTerminationScreenFlow: SharedFlow<Boolean> = activity.btoStateMachine.shouldShowTerminationScreenFlow
        shouldShowTerminationScreenFlow.collect { show ->
            if (show) TerminationNavigationLambda(activity)(activity.lifecycleScope)
        }
    }
}
