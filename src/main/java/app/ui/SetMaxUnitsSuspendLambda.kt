/*
 * Suspend callback that saves the view model's maxSavedUnit as the repository's prime maximum
 * units.
 */
package app.ui

class SetMaxUnitsSuspendLambda(
    private val viewModel: AlertThresholdBaseViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.g7PensRepository.setPrimeMaximumUnits(
            viewModel.maxSavedUnit
        )
    }
}
