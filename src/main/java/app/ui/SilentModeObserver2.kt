/*
 * Boolean callback that ignores its value and, on each call, runs the view model's snackbar update
 * with the stored MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.MainActivityViewModel

class SilentModeObserver2(
    val model: MainActivityViewModel,
    val data: MediatorLiveData<*>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        MainActivityViewModel.`showNewSilentModeSnackbar$lambda$11$update`(model, data)
    }
}
