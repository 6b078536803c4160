/*
 * Reports a fixed screen name and the modal screen type through the bulk data logger held by the
 * given view model.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

suspend fun ClarityClinicScreenAppearedLambda(model: ClarityClinicScreenViewModel) {
    val logger: IBulkDataLogger = model.bulkDataLogger
    val name = ScreenName.ClarityClinicConsentRevokedBottomSheet
    val type = ScreenType.Modal

    logger.screenAppeared(name, type)
}
