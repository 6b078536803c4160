package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.MainActivityViewModel

// Observer that updates the silent mode snackbar state
class SilentModeSnackbarObserver(
    private val viewModel: MainActivityViewModel,
    private val MainActivitySilentModeData: MediatorLiveData<*>
) : Function1<Boolean, Unit> {

    // Called with the observed silent mode state and triggers snackbar update
    override fun invoke(value: Boolean) {
        MainActivityViewModel.`showNewSilentModeSnackbar$lambda$11$update`(viewModel, MainActivitySilentModeData)
    }
}
