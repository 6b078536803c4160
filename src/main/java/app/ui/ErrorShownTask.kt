package app.ui

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity

import kotlin.coroutines.Continuation

// Logs that the certificates error modal has been shown
class ErrorShownTask(
    @JvmField val certificatesActivity: CertificatesActivity,
    continuation: Continuation<in ErrorShownTask>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        certificatesActivity.bulkDataLogger.screenAppeared(ScreenName.CertificatesErrorModal, ScreenType.Modal)
    }
}
