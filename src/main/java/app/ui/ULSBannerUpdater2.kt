/*
 * Turns the banner update into a one-argument function holding its repository, view model and live
 * data, so it can serve as a callback.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class ULSBannerUpdater2(
    private val repository: IGlucoseRepository,
    private val model: GlucoseScreenViewModel,
    private val liveData: MediatorLiveData<*>,
) : (StabilityMarker11) -> Unit {

    override fun invoke(marker: StabilityMarker11) {
        GlucoseScreenViewModel.`showULSBanner$lambda$47$update$41`(repository, model, liveData)
    }
}
