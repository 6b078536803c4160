/*
 * Observer that ignores the StabilityMarker11 value and reruns the view model's header-warning
 * update with the repository and the mediator data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class HeaderWarningUpdater2(
    private val repository: IGlucoseRepository,
    private val model: GlucoseScreenViewModel,
    private val data: MediatorLiveData<Boolean>
) : Function1<StabilityMarker11, Unit> {
    override fun invoke(it: StabilityMarker11) {
        GlucoseScreenViewModel.`shouldShowHeaderWarning$lambda$53$update$48`(repository, model, data)
    }
}
