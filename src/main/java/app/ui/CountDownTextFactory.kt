/*
 * Builds a LiveData holding the view model's remaining-time text for a given countdown value,
 * computed once at creation.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class CountDownTextFactory(private val viewModel: GlucoseScreenViewModel) : (Long) -> MutableLiveData<String> {
    override fun invoke(countdownValue: Long): MutableLiveData<String> = MutableLiveData(viewModel.resourceProvider.getCountDownRemainingText(countdownValue))
}
