package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.MainActivityViewModel

class SilentModeSnackbarUpdater(
    val model: MainActivityViewModel,
    val data: MediatorLiveData<*>
) : (Boolean) -> Unit {

    /**
     * Refreshes the silent mode snackbar state; the emitted value itself is ignored.
     */
    override fun invoke(value: Boolean) {
        MainActivityViewModel.`showNewSilentModeSnackbar$lambda$11$update`(model, data)
    }
}
