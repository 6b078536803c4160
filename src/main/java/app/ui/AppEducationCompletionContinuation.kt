/*
 * Runs the completion use case by suspending on its invoke call and returning whatever result it
 * produces.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.HandleAppEducationCompletionUseCase

object AppEducationCompletionContinuation {
    suspend fun run(useCase: HandleAppEducationCompletionUseCase): Any? {
        return useCase.invoke()
    }
}
