/*
 * Callback that reruns the view model's header-warning update with the held repository, view model
 * and header LiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class HeaderWarningUpdater(
    private val repository: IGlucoseRepository,
    private val model: GlucoseScreenViewModel,
    private val headerData: MediatorLiveData<*>
) : (Boolean?) -> Unit {

    /**
     * The Boolean argument, null included, is ignored, so every call does the same update.
     */
    override fun invoke(p1: Boolean?) {
        GlucoseScreenViewModel.`shouldShowHeaderWarning$lambda$53$update$48`(repository, model, headerData)
    }
}
