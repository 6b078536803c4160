package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphViewModel

class TrendTimeIntervalLambda(
    private val model: TrendGraphViewModel
) {
    suspend operator fun invoke() {
        model.trendTimeScaleMutableLiveData.postValue(
            model.mediator.glucoseKeyValueRepository.getTimeIntervalSelection()
        )
    }
}
