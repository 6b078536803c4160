package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.ui.MainActivityViewModel

/** Runs the warmup-in-progress snackbar update; the received flag itself is not used. */
class WarmupSnackbarAction(
    private val model: MainActivityViewModel,
    private val repository: IDisplayStateRepository,
    private val liveData: MediatorLiveData<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(inWarmupForAnyDisplayMode: Boolean) {
        MainActivityViewModel.`showWarmupInProgressSnackbar$lambda$16$update$12`(model, repository, liveData)
    }

}
