/*
 * Observer that, on every list update, including null, recomputes the view model's insulin dose
 * summary into the given MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class TrendGraphUpdateAction(
    val model: TrendGraphComposeViewModel, val data: MediatorLiveData<*>
) :
    Function1<List<*>?, Unit> {
    override fun invoke(it: List<*>?) {
        TrendGraphComposeViewModel.`insulinDoseLogSummary$lambda$55$update$50`(model, data)
    }
}
