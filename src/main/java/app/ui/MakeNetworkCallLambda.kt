/*
 * Adapts the view model's makeNetworkCall into a suspend () -> Unit value for callers expecting a
 * suspending block.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsViewModel

class MakeNetworkCallLambda(
    val viewModel: DailyRequirementsViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.makeNetworkCall()
    }
}
