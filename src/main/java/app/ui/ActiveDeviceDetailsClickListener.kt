/*
 * Handles a click on the active device details screen by starting two coroutines, first through
 * the fragment's bulk data logger, then on the fragment's view model.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel

/**
 * Click listener for the active device details screen.
 */
class ActiveDeviceDetailsClickListener(
    private val fragment: G7PensActiveDeviceDetailsHostFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.bulkDataLogger.launchCoroutine(
            G7PensScreenDisappearedCoroutineLambda(fragment, null)
        )
        // The view model is read once, so the launch and the tooltip lambda get the same instance.
        val model: G7PensActiveDeviceDetailsViewModel = fragment.viewModel
        model.launchCoroutine(
            G7PensPrimeDetectionTooltipCoroutineLambda(model, null)
        )
    }
}
