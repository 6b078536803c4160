/*
 * View model for a dialog about re-pairing a pen. At construction it reads the repository's
 * selected pen once, takes its name and builds two display strings for the pen brand. Each of the
 * three click handlers logs its button action and then navigates: back, to pen removal, or to
 * pairing the pen with the app.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing

import app.ui.ButtonAction
import app.ui.InsulinPenBrand
import app.ui.ObservableBulkDataLogger
import app.ui.PenSession2
import app.ui.ResourceIds79
import app.ui.TestAuths
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import androidx.navigation.NavController

/* G7 Pens view model. */
@TestAuths
class G7PensRepairWhenUninstalledAppDialogViewModel constructor(
    g7PenOnBoardingResource: G7PenOnBoardingResource,
    val g7PenNavigationResource: G7PenNavigationResource,
    g7PensRepository: IG7PensRepository
,     bulkDataLogger : IBulkDataLogger) : ObservableBulkDataLogger(bulkDataLogger)
 {

    /**
     * This is read once, when the view model is built. Later changes to the repository's selection
     * do not reach pen or the strings built from it.
     */
    val pen: PenSession2? = g7PensRepository.getPenSelected().value

    /**
     * Empty when no pen is selected or the pen has no NFC configuration name, so the button text
     * is then formatted with an empty name.
     */
    val penName: String = pen?.nfcConfiguration()?.name.orEmpty()

    /**
     * Declared with no initializer, so every brand branch in init must assign it before
     * construction finishes.
     */
    val g7PensRemovePenDeviceButtonText: String

    val g7PensRepairWhenUninstalledAppDescriptionText: String

    init {
        when (g7PenOnBoardingResource.insulinPenBrand){
            InsulinPenBrand.LillyTempo ->{
                val stringResourceId = ResourceIds79.resourceId088
                // The resource string is used as a format pattern, with penName filling its
                // placeholder.
                g7PensRemovePenDeviceButtonText = String.format(g7PenOnBoardingResource.context.getString(stringResourceId), penName)
                when (g7PenOnBoardingResource.insulinPenBrand){
                    InsulinPenBrand.LillyTempo -> {
                        val descriptionResourceId =ResourceIds79.resourceId109
                        // The description text is formatted with a second string resource
                        g7PensRepairWhenUninstalledAppDescriptionText = String.format(g7PenOnBoardingResource.context.getString(descriptionResourceId),
                            g7PenOnBoardingResource.context.getString(ResourceIds79.resourceIdDescriptionArg))
                    }
                    InsulinPenBrand.PelbeRa -> TODO()
                }
            }
            InsulinPenBrand.PelbeRa -> TODO()

        }
    }

    fun onCancelClicked(navController: NavController) {
        // Each handler takes navController only for logging. The navigation call after it takes no
        // controller.
        logNavId(navController, ButtonAction.G7PensCancel)
        navigateUp()

    }

    fun onRemoveClicked(navController: NavController) {
        logNavId(navController, ButtonAction.G7PensRemoveDevice)
        // Logs before navigating, so the log entry is written even when the navigation does not
        // happen.
        navigateTo(ResourceProvider.actionIdG7pensRepairWhenUninstalledAppToG7pensRepairRemoveDevice)

    }

    fun onRepairClicked(navController: NavController) {
        logNavId(navController, ButtonAction.G7PensRepair)
        navigateTo(ResourceProvider.actionIdG7pensRepairWhenUninstalledAppToG7PensOnBoardingPairToApp)

    }
}
