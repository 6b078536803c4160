/*
 * Builds a new DeveloperLogImpl on each call and ignores the service locator and parameters.
 */
package app.ui

internal object PairNonNullCheckLambda : (ServiceLocator, ParametersHolder) -> DeveloperLogImpl {
    override fun invoke(sl: ServiceLocator, ph: ParametersHolder): DeveloperLogImpl = DeveloperLogImpl()
}
