/*
 * Callback that reruns the glucose screen view model's shouldShowHeaderWarning update, using the
 * captured repository, view model and mediator live data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class ShouldShowHeaderWarningUpdater(
    private val repository: IGlucoseRepository,
    private val model: GlucoseScreenViewModel,
    private val data: MediatorLiveData<*>
) : (UiStateBase) -> Unit {
    /**
     * The incoming state is ignored, so every emission triggers the same update whatever its
     * content.
     */
    override fun invoke(state: UiStateBase) {
        GlucoseScreenViewModel.`shouldShowHeaderWarning$lambda$53$update$48`(repository, model, data)
    }
}
