package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

/**
 * Observer that recomputes the model's bto flow state held in [data] whenever a Boolean source changes.
 */
internal class GlucoseBtoFlowUpdater(
    private val model: GlucoseScreenViewModel,
    private val data: MediatorLiveData<*>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        model.updateBtoFlow(data)
    }
}
