/*
 * Copies an episode status into the insulin edit view model: any status other than INACTIVE or
 * INVITED turns BTO on, and save enablement is set from valuesChanged().
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel

internal suspend fun episodeStatusWork(status: BtoEpisodeStatus, model: InsulinEventEditViewModel) {
        val isBtoEnabled = status.status != Status.INACTIVE &&
                status.status != Status.INVITED

        if (isBtoEnabled) {
            model.isBtoEnabled.value = true
            // Save enablement is recomputed in both branches, each time after the BTO flag is
            // written.
            model._isSaveEnabled.value = model.valuesChanged()
        } else {
            // BTO is off while the episode is inactive or invited
            model.isBtoEnabled.value = false
            model._isSaveEnabled.value = model.valuesChanged()
        }
    }
