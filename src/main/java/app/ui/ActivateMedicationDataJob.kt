package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogSource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import kotlinx.coroutines.flow.update

internal suspend fun activateMedicationDataJob(relay: GCSFeatureFlagRelay) {
    val error = relay.g7Core.cgmOrchestrator.activateMedicationDataService(
        MedicationCatalogSource.GcsFilePath("")
    )
    val logMessage = "" + error

    // update state with result
    // service to be active if there isn't an error
    relay._isMedicationEventEnabled.update {
        error == null
    }
}
