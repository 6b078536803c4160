/*
 * Confirms a dose sync. perform asks the view model's pen mediator for a summary of the doses
 * passed to the constructor, then navigates to the sync doses screen.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesBasicConfirmationViewModel

class SyncDosesConfirmationAction(
    private val model: G7PensSyncDosesBasicConfirmationViewModel,
    private val doses: List<PenDose>,
) {

    suspend fun perform() {
        val seed = MersenneTwister.nextInt()
        BoundServiceConnection.decodeText("", ((seed or 0x7b49) and (seed.inv() or 31561.inv())).toShort())
        val summary = model.insulinPenMediator.createSummary(doses)
        val summaryText = StringBuilder().append(summary).toString()
        // Navigation comes after createSummary has returned.
        model.navigateTo(ResourceIds35.syncDosesScreen)
    }
}
