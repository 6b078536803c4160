/*
 * Reacts to the time-range toggle of the sensor debug sheet. When a button becomes checked and
 * differs from the view model's stored selection, it records the id, sets the slider maximum in
 * minutes, notifies observers and then launches a SensorDetailsLambda coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsDebugMenuViewModel
import com.google.android.material.button.MaterialButtonToggleGroup
import java.util.concurrent.TimeUnit

class SensorDetailsToggleListener(private val fragment: SensorDetailsDebugSheet) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
        // Unchecked events are ignored, so deselecting a button changes nothing.
        if (isChecked) {
            val viewModel: SensorDetailsDebugMenuViewModel = SensorDetailsDebugSheet.getViewModel(fragment)
            // A repeated check of the current id returns early, which avoids launching a second
            // coroutine.
            if (checkedId != viewModel._buttonChecked) {
                viewModel._buttonChecked = checkedId
                when (checkedId) {
                    ResourceIds35.twoHoursButton -> {
                        viewModel._sliderMax = TimeUnit.MINUTES.toMinutes(120).toInt()
                        viewModel.notifyChange()
                        viewModel.launchCoroutine(SensorDetailsLambda(viewModel, null))
                    }
                    ResourceIds35.tenDaysButton -> {
                        // Ten days is 10 × 1440 = 14400 minutes; the other two branches convert
                        // minutes to minutes, giving 120 and 720.
                        viewModel._sliderMax = TimeUnit.DAYS.toMinutes(10).toInt()
                        viewModel.notifyChange()
                        viewModel.launchCoroutine(SensorDetailsLambda(viewModel, null))
                    }
                    ResourceIds35.twelveHoursButton -> {
                        viewModel._sliderMax = TimeUnit.MINUTES.toMinutes(720).toInt()
                        viewModel.notifyChange()
                        viewModel.launchCoroutine(SensorDetailsLambda(viewModel, null))
                    }
                    else -> {
                        // Any other id sets the maximum to 0 but still notifies observers and
                        // launches the coroutine.
                        viewModel._sliderMax = 0
                        viewModel.notifyChange()
                        viewModel.launchCoroutine(SensorDetailsLambda(viewModel, null))
                    }
                }
            }
        }
    }
}
