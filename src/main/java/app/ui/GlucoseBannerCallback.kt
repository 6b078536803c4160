/*
 * Boolean callback that triggers the glucose screen view model's banner update using the given
 * repository, model and live data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class GlucoseBannerCallback(
    private val repository: IGlucoseRepository,
    private val model: GlucoseScreenViewModel,
    private val data: MediatorLiveData<GlucoseScreenModel?>,
) : (Boolean) -> Unit {
    override fun invoke(triggered: Boolean) {
        // The triggered value is ignored; every call runs the same update.
        GlucoseScreenViewModel.`showULBanner$lambda$39$update$34`(repository, model, data)
    }
}
