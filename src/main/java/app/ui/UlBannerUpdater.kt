package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

/**
 * Function1 that refreshes the UL banner state whenever it is invoked; the argument is ignored.
 */
class UlBannerUpdater(
    private val repository: IGlucoseRepository,
    private val model: GlucoseScreenViewModel,
    private val bannerData: MediatorLiveData<*>
) : (StabilityMarker11) -> Unit {
    
    override fun invoke(dataFilter: StabilityMarker11) {
        GlucoseScreenViewModel.`showULBanner$lambda$39$update$34`(repository, model, bannerData)
    }
}
