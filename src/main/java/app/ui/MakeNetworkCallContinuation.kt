/*
 * Wraps a view model so that the suspending resume() runs its network call and returns that
 * result.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsViewModel

internal class MakeNetworkCallContinuation(
    private val viewModel: DailyRequirementsViewModel
) {

    suspend fun resume(): Any? {
        return viewModel.makeNetworkCall()
    }
}
