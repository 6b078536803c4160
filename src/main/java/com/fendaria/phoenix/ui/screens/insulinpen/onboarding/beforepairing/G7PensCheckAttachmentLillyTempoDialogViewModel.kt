/*
 * Holds the text for the attachment-check sheet as string resource IDs that its layout binds to,
 * and handles the back action. It passes the injected bulk data logger to
 * ObservableBulkDataLogger.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource

import app.ui.ButtonName
import app.ui.Deobfuscated
import app.ui.ObservableBulkDataLogger
import app.ui.R

@Deobfuscated
class G7PensCheckAttachmentLillyTempoDialogViewModel(
    resource: G7PenOnBoardingResource,
    bulkDataLogger: IBulkDataLogger,
) : ObservableBulkDataLogger(bulkDataLogger) {
    /**
     * These hold plain resource IDs rather than resolved strings, so no Context is needed to build
     * them.
     */
    val g7PensCheckSmartButtonAttachmentTitleToolbar: Int = R.string.g7_pens_check_smart_button_attachment_title_toolbar

    val g7PensCheckSmartButtonAttachmentTitle: Int = R.string.g7_pens_check_smart_button_attachment_title

    val g7PensCheckSmartButtonAttachmentDesc1: Int = R.string.g7_pens_check_smart_button_attachment_desc1

    val g7PensCheckSmartButtonAttachmentList1: Int = R.string.g7_pens_check_smart_button_attachment_list1

    val g7PensCheckSmartButtonAttachmentList2: Int = R.string.g7_pens_check_smart_button_attachment_list2

    val g7PensCheckSmartButtonAttachmentDesc2: Int = R.string.g7_pens_check_smart_button_attachment_desc2

    val g7PensCheckSmartButtonAttachmentDesc3: Int = R.string.g7_pens_check_smart_button_attachment_desc3

    /**
     * Logs the Back press against the caller's NavController first, then requests navigation up.
     */
    fun onBackClicked(navController: NavController) {
        logNavId(navController, ButtonName.Back)
        navigateUp()
    }
}
