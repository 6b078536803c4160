package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.flow.SharedFlow

class TerminationCollector(private val activity: MainActivity) {
    suspend fun run() {
        val shouldShowTerminationScreenFlow: SharedFlow<Boolean> = activity.btoStateMachine.shouldShowTerminationScreenFlow
        shouldShowTerminationScreenFlow.collect(TerminationScreenCollector(activity))
    }
}
