/*
 * Suspending action that passes the screen name fixed at construction to the view model's
 * handleNextAppEducationScreenUseCase and suspends until that returns.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationViewModel
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName

class HandleNextAppEducationScreenCoroutine(
    private val viewModel: AppEducationViewModel,
    private val name: AppEducationScreenName,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.handleNextAppEducationScreenUseCase(name)
    }
}
