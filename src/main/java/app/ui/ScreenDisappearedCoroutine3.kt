/*
 * Tells the certificates activity's bulk data logger that the Certificates screen has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity

internal class ScreenDisappearedCoroutine3(
    private val activity: CertificatesActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        var bulkDataLogger = activity.bulkDataLogger
        // The screen is logged with type Screen, so the logger records it as a full screen.
        bulkDataLogger.screenDisappeared(
            screenName = ScreenName.Certificates,
            screenType = ScreenType.Screen,
        )
    }
}
