/*
 * Boolean callback that ignores its argument and calls the view model's static ULS banner update
 * with the captured repository, view model and mediator live data, so every invocation triggers
 * the same update whatever the flag.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class UlsBannerUpdater(
    private val repository: IGlucoseRepository,
    private val model: GlucoseScreenViewModel,
    private val bannerData: MediatorLiveData<*>
) : Function1<Boolean, Unit> {

    override fun invoke(then: Boolean) {
        GlucoseScreenViewModel.`showULSBanner$lambda$47$update$41`(
            repository,
            model,
            bannerData
        )
    }
}
