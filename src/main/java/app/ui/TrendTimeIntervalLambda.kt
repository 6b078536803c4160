/*
 * Suspending loader that reads the stored time interval selection and posts it to the trend
 * time-scale LiveData.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

class TrendTimeIntervalLambda(
    private val model: TrendGraphLandscapeViewModel
) {
    suspend operator fun invoke() {
        model.trendTimeScaleMutableLiveData.postValue(
            model.mediator.glucoseKeyValueRepository.getTimeIntervalSelection()
        )
    }
}
