package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.MainActivityViewModel

// Re-runs the silent-mode snackbar update whenever the observed value changes.
class SilentModeSnackbarLambda(
    val model: MainActivityViewModel,
    val snackbarData: MediatorLiveData<*>
) : (Boolean?) -> Unit {
    override fun invoke(replicating: Boolean?) {
        MainActivityViewModel.`showNewSilentModeSnackbar$lambda$11$update`(this.model, this.snackbarData)
    }
}
