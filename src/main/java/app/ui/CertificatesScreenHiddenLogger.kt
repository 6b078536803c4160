package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity

/**
 * Suspend function to log that the certificates loading modal disappeared
 */
class CertificatesScreenHiddenLogger(
    private val activity: CertificatesActivity
) {
    suspend operator fun invoke() {
        val logger: IBulkDataLogger = activity.bulkDataLogger
        logger.screenDisappeared(ScreenName.CertificatesLoadingModal, ScreenType.Modal)
    }
}
