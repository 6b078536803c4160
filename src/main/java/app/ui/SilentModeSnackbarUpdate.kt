/*
 * Callback that ignores its Boolean argument and reruns the view model's silent-mode snackbar
 * update for the given MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.MainActivityViewModel

class SilentModeSnackbarUpdate(private val model: MainActivityViewModel, private val data: MediatorLiveData<*>) : (Boolean?) -> Unit {
    override fun invoke(ignored: Boolean?) = MainActivityViewModel.`showNewSilentModeSnackbar$lambda$11$update`(model, data)
}
