package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.UomHomeViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Resolves the UOM home screen destination and either reports that the selection screen is
 * next or confirms the current unit of measure.
 *
 * @param homeModel the onboarding UOM home view model supplying the target screen.
 * @param onResult callback receiving `true` when the target is the UOM selection screen, or
 *   `false` after the unit of measure has been confirmed.
 * @param model the onboarding UOM view model owning the confirmation work.
 */
suspend fun uomSelectionCoroutine(
    homeModel: UomHomeViewModel,
    onResult: (Boolean) -> Unit,
    model: UomViewModel,
) {
    val targetScreen = homeModel.getUomScreen()
    if (targetScreen == ResourceProvider.actionFromUomHomeToSelectUom) {
        onResult(true)
    } else {
        model.confirmUom()
        onResult(false)
    }
}
