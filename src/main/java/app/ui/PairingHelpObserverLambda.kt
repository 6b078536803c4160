/*
 * When the flag is true, marks help as shown and observes the sensor count, updating the dialog's
 * UI from each value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpDialogFragment

class PairingHelpObserverLambda(
    private val fragment: TransmitterPairingHelpDialogFragment
) : (Boolean) -> Unit {

    override fun invoke(showHelp: Boolean) {
        // False does nothing, and every true call adds one more observer.
        if (showHelp) {
            fragment.isHelpShown = true

            fragment.getViewModel()
                .coreSdkEventSender
                .sensorsCount
                .observe(
                    fragment.viewLifecycleOwner,
                    FunctionObserver50 { updateUIBasedOnSensorCount(fragment, it) }
                )
        }
    }
}
