/*
 * Sends each StabilityConstants2 value to the bulk data logger of the success-screen fragment's
 * view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success.SuccessScreenFragment

class SuccessScreenBulkLogger(private val fragment: SuccessScreenFragment) : (StabilityConstants2) -> Unit {
    override fun invoke(data: StabilityConstants2) {
        // The view model is read from the fragment on every call, not captured at construction.
        val viewModel = fragment.viewModel
        viewModel.bulkDataLogger.logAction(data)
    }
}
