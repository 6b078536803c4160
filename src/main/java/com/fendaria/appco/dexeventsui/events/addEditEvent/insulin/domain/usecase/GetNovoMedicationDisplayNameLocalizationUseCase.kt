/*
 * Exposes the provider's display-name lookup as a callable use case, so callers can write
 * useCase(name).
 */
package com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider

class GetNovoMedicationDisplayNameLocalizationUseCase(
    val novoPenMedicationProvider: INovoPenMedicationProvider
) {
    /**
     * A null name is passed straight to the provider, which decides the result.
     */
    operator fun invoke(properName: String?): String? {
        return novoPenMedicationProvider.getDisplayName(properName)
    }
}
