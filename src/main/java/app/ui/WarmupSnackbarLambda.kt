/*
 * Boolean callback that ignores its argument and reruns the view model's warmup snackbar update
 * with the stored model, repository and live data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.ui.MainActivityViewModel

class WarmupSnackbarLambda(
    val model: MainActivityViewModel,
    val repository: IDisplayStateRepository,
    val data: MediatorLiveData<*>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        MainActivityViewModel.`showWarmupInProgressSnackbar$lambda$16$update$12`(model, repository, data)
    }
}
