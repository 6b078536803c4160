package app.ui

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity

class ScreenDisappearedLambda2(private val activity: CertificatesActivity) {

    // Logs that the certificates error modal has been closed
    suspend fun invokeSuspend() {
        activity.bulkDataLogger.screenDisappeared(screenName = ScreenName.CertificatesErrorModal, screenType = ScreenType.Modal)
    }
}
