/*
 * Builds the event types to display. It copies the configured types into a new mutable list, so
 * the config's own collection is left untouched. It then drops MEDICATION and FASTING_GLUCOSE when
 * their feature flags are off.
 */
package com.fendaria.appco.dexeventsui.events.history.domain.usecase

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

class GetDisplayEventListUseCase constructor(
    private val appCoEventConfig: IAppCoEventConfig
) {

    operator fun invoke(): MutableList<DisplayableEventType> {
        val displayableEventList = appCoEventConfig.displayableEventType.toMutableList()

        if (!appCoEventConfig.isMedicationEventEnabled) {
            // remove drops only the first matching entry, and does nothing if the type is not
            // present.
            displayableEventList.remove(DisplayableEventType.MEDICATION)
        }

        if (!appCoEventConfig.isFastingGlucoseEventEnabled) {
            displayableEventList.remove(DisplayableEventType.FASTING_GLUCOSE)
        }

        return displayableEventList
    }
}
