/*
 * Reports the certificates screen's appearance to the activity's bulk data logger when invoked
 * from a coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity

class CertificatesScreenLogger(private val activity: CertificatesActivity) {

  suspend operator fun invoke() {
    activity.bulkDataLogger.screenAppeared(ScreenName.Certificates, ScreenType.Screen)
  }
}
