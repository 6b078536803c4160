/*
 * Wraps an AppEducationViewModel as a suspending no-argument function that calls its
 * handleAppEducationCompletionUseCase when invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationViewModel

internal class AppEducationCompletionLambda(
    private val viewModel: AppEducationViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.handleAppEducationCompletionUseCase()
    }
}
