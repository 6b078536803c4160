/*
 * Suspending callback that logs the certificates loading modal as disappeared, with type Modal,
 * through the activity's bulkDataLogger; the scope argument is ignored.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.certificates.CertificatesActivity
import kotlinx.coroutines.CoroutineScope

public class CertificatesScreenDisappearedAction(private val activity: CertificatesActivity) :
    suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    activity.bulkDataLogger.screenDisappeared(ScreenName.CertificatesLoadingModal,
        ScreenType.Modal)
  }
}
