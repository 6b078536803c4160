/*
 * Builds the medication display-name localization use case by resolving an
 * INovoPenMedicationProvider from the ServiceLocator and passing it to the use case constructor.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase

object NovoUseCaseFactory : (ServiceLocator, InjectionParameters) -> GetNovoMedicationDisplayNameLocalizationUseCase {

    override fun invoke(
        serviceLocator: ServiceLocator,
        parameters: InjectionParameters,
    ): GetNovoMedicationDisplayNameLocalizationUseCase {
        // The InjectionParameters argument is ignored, and both trailing nulls go to resolve
        // unchanged.
        val novoMedicationProvider: INovoPenMedicationProvider =
            serviceLocator.resolve(INovoPenMedicationProvider::class, null, null)

        return GetNovoMedicationDisplayNameLocalizationUseCase(novoMedicationProvider)
    }
}
