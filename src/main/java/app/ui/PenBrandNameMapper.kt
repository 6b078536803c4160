package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel

/**
 * Transforms a [PenSession2] into the active insulin pen brand display name.
 *
 * When the pen configuration corresponds to [PenManufacturer.NOVO],
 * the name is resolved from the onboarding config through the ViewModel.
 * Otherwise, the raw manufacturer enum name is returned.
 */
class PenBrandNameMapper(
    private val model: G7PensActiveDeviceDetailsViewModel
) : (PenSession2) -> String? {

    override fun invoke(session: PenSession2): String? {
        return if (getPenConfiguration(session) == PenManufacturer.NOVO) {
            // Use the onboarding configuration's brand string for Novo pens
            model.g7PenOnBoardingConfig.insulinPenBrand.brand
        } else {
            // For all other pen types, derive the brand from the manufacturer enum name
            getPenConfiguration(session).name
        }
    }
}
