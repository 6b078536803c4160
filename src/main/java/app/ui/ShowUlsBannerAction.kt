/*
 * Turns each glucose reading into a refresh of the glucose screen's ULS banner state through a
 * static helper on the view model.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

/**
 * A function that updates the glucose screen's ULS banner state.
 */
internal class ShowUlsBannerAction(
    private val repository: IGlucoseRepository,
    private val model: GlucoseScreenViewModel,
    private val data: MediatorLiveData<*>,
)
    : (GlucoseReading) -> Unit
{
    override fun invoke(reading: GlucoseReading)
    {
        // The helper receives the repository, model and live data, not the reading.
        GlucoseScreenViewModel.`showULSBanner$lambda$47$update$41`(repository, model, data)
    }
}
