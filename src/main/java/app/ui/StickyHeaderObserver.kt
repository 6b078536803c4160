/*
 * A Boolean callback that ignores its value and passes the view model and mediator to a static
 * GlucoseScreenViewModel helper.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class StickyHeaderObserver(
    private val viewModel: GlucoseScreenViewModel,
    private val stickyHeaderData: MediatorLiveData<Boolean>,
) : ((Boolean) -> Unit) {
    override fun invoke(p1: Boolean) {
        GlucoseScreenViewModel.`isStickyHeaderEnabled$lambda$72$update$66`(viewModel, stickyHeaderData)
    }
}
