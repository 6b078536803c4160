package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.faq.ConnectionCardFAQViewModel

/**
 * Helper that forwards FAQ card actions to the view model.
 */
class ConnectionCardFaqActionHandler(
    private val model: ConnectionCardFAQViewModel
) : (StabilityConstants2) -> Unit {
    override fun invoke(action: StabilityConstants2) {
        model.onBulkDataLoggingAction(action)
    }
}
