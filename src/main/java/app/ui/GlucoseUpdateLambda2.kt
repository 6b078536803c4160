/*
 * On each SensorCapabilities value, reruns the view model's static update routine with the held
 * model and live data; the value itself is unused.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class GlucoseUpdateLambda2(
        private val model: GlucoseScreenViewModel,
        private val data: MediatorLiveData<Boolean>
) : Function1<SensorCapabilities, Unit> {

    override fun invoke(it: SensorCapabilities) {
        GlucoseScreenViewModel.`btoFlowEnabled$lambda$64$update$59`(model, data)
    }
}
