/*
 * Builds blood glucose validation use cases as a two-argument function of a service locator and
 * argument list.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase.BloodGlucoseValidationUseCase

object BloodGlucoseValidationUseCaseFactory : Function2<ServiceLocator, ArgumentList, BloodGlucoseValidationUseCase> {
    /**
     * Ignores both arguments, and each call returns a new instance.
     */
    override fun invoke(
        serviceLocator: ServiceLocator,
        argumentList: ArgumentList,
    ): BloodGlucoseValidationUseCase = BloodGlucoseValidationUseCase()
}
