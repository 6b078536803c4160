/*
 * Provider factory that ignores the locator and argument list and returns a new
 * NovoPenMedicationProvider on every call.
 */
package app.ui

object ArgsCheckLambda : (ServiceLocator, ArgumentList) -> NovoPenMedicationProvider {

    override operator fun invoke(
        serviceLocator: ServiceLocator,
        argumentList: ArgumentList
    ): NovoPenMedicationProvider = NovoPenMedicationProvider()
}
