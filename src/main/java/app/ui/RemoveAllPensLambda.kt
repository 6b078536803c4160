/*
 * Suspending action that removes the pens of the manufacturer matching the configured insulin pen
 * brand, then marks all pens removed.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveAllDevicesDialogViewModel
import kotlinx.coroutines.CoroutineScope

internal class RemoveAllPensLambda(private val model: G7PensRemoveAllDevicesDialogViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The when picks Lilly for LillyTempo and NOVO for PelbeRa, and its result is passed as
        // the manufacturer argument.
        model.g7PensRepository.removeByManufacturer(
            when (model.g7PenOnBoardingConfig.insulinPenBrand) {
                InsulinPenBrand.LillyTempo -> PenManufacturer.Lilly
                InsulinPenBrand.PelbeRa -> PenManufacturer.NOVO
            }
        )

        // Runs only after removeByManufacturer has returned.
        model.g7PensRepository.setAllPensRemoved()
    }
}
