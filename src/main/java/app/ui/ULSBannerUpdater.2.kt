/*
 * Callback for UI state changes that ignores the state it receives and instead runs
 * GlucoseScreenViewModel's static banner update with the captured repository, view model and
 * MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class ULSBannerUpdater(
    val repository: IGlucoseRepository,
    val model: GlucoseScreenViewModel,
    val bannerData: MediatorLiveData<ULSBannerData>
) : (UiStateBase) -> Unit {
    override fun invoke(it: UiStateBase) {
        GlucoseScreenViewModel.`showULSBanner$lambda$47$update$41`(repository, model, bannerData)
    }
}
