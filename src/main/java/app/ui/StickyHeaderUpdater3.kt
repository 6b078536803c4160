/*
 * A callback that ignores the incoming Boolean and calls a GlucoseScreenViewModel helper with the
 * stored model and mediator live data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class StickyHeaderUpdater3(
    private val model: GlucoseScreenViewModel,
    private val liveData: MediatorLiveData<*>
) : (Boolean?) -> Unit {
    override fun invoke(enabled: Boolean?) {
        GlucoseScreenViewModel.`isStickyHeaderEnabled$lambda$72$update$66`(this.model, this.liveData)
    }
}
