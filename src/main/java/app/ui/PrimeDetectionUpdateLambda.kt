/*
 * Reacts to a Boolean signal by showing a prime on/off message for the active pen. It then
 * refreshes the detail text and status from the view model's current pen state. Last, it clears
 * the repository's prime-detection change flag.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment

/**
 * Acts as a (Boolean) -> Unit callback, so it can be passed wherever such a lambda is expected;
 * the fragment and view are fixed at construction.
 */
class PrimeDetectionUpdateLambda(
    val fragment: G7PensActiveDeviceDetailsHostFragment,
    val view: View,
) : (Boolean) -> Unit {

    override fun invoke(showPrimeDetectionSnackbar: Boolean) {
        // A false signal does nothing, which leaves the repository flag untouched.
        if (showPrimeDetectionSnackbar) {
            // A null pen state, or one where isPrimeActive() is not true, falls through to the
            // prime-off message.
            val state = G7PensActiveDeviceDetailsHostFragment.getViewModel(fragment)
                .getPen().getValue() as ConnectionsScreenState?
            val snackbarMessage = fragment.getString(
                if (state?.isPrimeActive() == true) ResourceIds.resourceIdPrimeOn
                else ResourceIds.resourceIdPrimeOffMessage,
            )
            G7PensActiveDeviceDetailsHostFragment.setStatusText(fragment, view, snackbarMessage)

            // The pen value is read again here rather than reused. A null state makes the let
            // block yield null, so the text view is set to null.
            val currentState = G7PensActiveDeviceDetailsHostFragment.getViewModel(fragment)
                .getPen().getValue() as ConnectionsScreenState?
            G7PensActiveDeviceDetailsHostFragment.getBinding(fragment).textView.setText(
                currentState?.let {
                    if (it.isPrimeActive() == true) fragment.getString(ResourceIds.resourceIdPrimeOnDetail)
                    else fragment.getString(ResourceIds.resourceIdPrimeOff)
                },
            )
            G7PensActiveDeviceDetailsHostFragment.updateStatus(fragment, currentState)

            // Runs after the UI updates, resetting the change status to false.
            G7PensActiveDeviceDetailsHostFragment.getViewModel(fragment).g7PensRepository
                .updatePrimeDetectionChangeStatus(false)
        }
    }
}
