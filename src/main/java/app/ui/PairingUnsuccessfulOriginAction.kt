/*
 * Suspending action that sets an origin on the help view model's originFlowProvider, passing an
 * empty string and 11.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpViewModel

class PairingUnsuccessfulOriginAction(
    val model: PairingUnsuccessfulHelpViewModel
) {
    suspend operator fun invoke() {
        model.originFlowProvider.setOriginFor("", 11)
    }
}
