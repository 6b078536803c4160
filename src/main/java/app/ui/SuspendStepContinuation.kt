/*
 * Suspends on the view model's awaitStep and returns its result.
 */
package app.ui

suspend fun SuspendStepContinuation(viewModel: AppSetupViewModel): Any? = viewModel.awaitStep()
