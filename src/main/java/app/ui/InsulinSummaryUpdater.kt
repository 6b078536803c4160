package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class InsulinSummaryUpdater(
    val model: TrendGraphComposeViewModel,
    val data: MediatorLiveData<*>,
) : (List<*>) -> Unit {
    override fun invoke(p0: List<*>) {
        TrendGraphComposeViewModel.`insulinDoseLogSummary$lambda$55$update$50`(model, data)
    }
}
