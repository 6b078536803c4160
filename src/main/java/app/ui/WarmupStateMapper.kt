package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// Maps the display state to whether the sensor is warming up (MainActivityViewModel.isWarmUp's switchMap).
class WarmupStateMapper : (UiStateBase) -> LiveData<Boolean> {
    override fun invoke(state: UiStateBase): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        data.postValue(state is WarmupDisplayState)
        return data
    }
}
