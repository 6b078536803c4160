/*
 * Acts as an observer callback: each incoming glucose reading reruns the view model's
 * header-warning update with the held repository, view model and mediator data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class HeaderWarningUpdater3(
    private val repository: IGlucoseRepository,
    private val model: GlucoseScreenViewModel,
    private val data: MediatorLiveData<*>
) : (GlucoseReading) -> Unit {
    /**
     * The reading is not passed on; its arrival only triggers the update.
     */
    override fun invoke(it: GlucoseReading) {
        GlucoseScreenViewModel.`shouldShowHeaderWarning$lambda$53$update$48`(repository, model, data)
    }
}
