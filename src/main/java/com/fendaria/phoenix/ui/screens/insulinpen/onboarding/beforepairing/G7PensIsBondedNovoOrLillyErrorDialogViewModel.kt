/*
 * Builds the text for a dialog about a bonded pen brand and closes the dialog on confirmation. The
 * text is fixed once, from the Novo pen device list as it stands when the view model is created.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.navigation.NavController
import app.ui.NavigationViewModel
import app.ui.ButtonAction
import common.R
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class G7PensIsBondedNovoOrLillyErrorDialogViewModel(
    private val g7PensRepository: IG7PensRepository,
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    /**
     * Read once at construction, so later changes to the device list do not update the text; a
     * null or empty list counts as false.
     */
    private val isNovoPenConnected: Boolean = g7PensRepository.getNovoPenDevices().value?.isNotEmpty() ?: false

    /**
     * The two brand names swap places in the format: Novo then Lilly when a Novo pen is connected,
     * otherwise Lilly then Novo.
     */
    val getTextDescription: String = if(isNovoPenConnected) String.format(resourceProvider.context.getString(R.string.pen_bonded_error_format),
        resourceProvider.context.getString(R.string.novo_pens),
        resourceProvider.context.getString(R.string.lilly_pens)) else
        String.format(resourceProvider.context.getString(R.string.pen_bonded_error_format),
            resourceProvider.context.getString(R.string.lilly_pens),
            resourceProvider.context.getString(R.string.novo_pens))

    fun onIUnderstandClicked(navController: NavController) {
        // Logs the click before navigating up.
        logNavId(navController, ButtonAction.IUnderstand)
        navigateUp()
    }
}
