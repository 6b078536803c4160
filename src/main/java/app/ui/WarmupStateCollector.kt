/*
 * Decides whether a warmup indicator should be shown and posts the result to a MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.ui.MainActivityViewModel

class WarmupStateCollector(
    private val model: MainActivityViewModel,
    private val repository: IDisplayStateRepository,
    private val data: MediatorLiveData<Boolean>,
) {
    /**
     * Reads each LiveData's current value once without observing it, and postValue lets this run
     * off the main thread.
     */
    public suspend fun collect() {
        var isWarmupFinishAcknowledged =
            if (model.warmupStateChecker.warmupInProgress.value== true) {
                !model.warmupStateChecker.isWarmupInProgressAcknowledged()
            } else {
                false
            }
        val isOnGlucoseTab = model.isOnGlucoseTabLiveData.value == true
        val isWarmupStarted = repository.displayStateLiveData().value is WarmupStarted
        // The indicator is visible only when an unacknowledged warmup is in progress, the display
        // state is WarmupStarted, and the glucose tab is showing.
        var isVisible: Boolean =
            isWarmupFinishAcknowledged &&
            isWarmupStarted &&
            isOnGlucoseTab

        data.postValue(isVisible)
    }
}
