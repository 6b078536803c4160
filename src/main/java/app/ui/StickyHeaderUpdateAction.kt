/*
 * Adapts a one-argument callback to the view model's sticky-header update routine.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class StickyHeaderUpdateAction(
    private val model: GlucoseScreenViewModel,
    private val data: MediatorLiveData<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The Boolean argument is ignored; only the stored model and MediatorLiveData are passed
        // on.
        GlucoseScreenViewModel.`isStickyHeaderEnabled$lambda$72$update$66`(model, data)
    }
}
