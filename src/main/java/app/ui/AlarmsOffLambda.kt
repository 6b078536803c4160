/*
 * Suspend function object that, when invoked, stores the view model's isAlarmsOff() result in its
 * alarm state LiveData.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class AlarmsOffLambda(private val viewModel: PhoneConflictViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.alarmStateLiveData.value = viewModel.isAlarmsOff()
    }
}
