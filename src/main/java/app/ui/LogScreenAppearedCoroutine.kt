/*
 * Suspendable screen-logging step. It first reports the quiet-mode authentication error dialog as
 * a disappeared modal, then reports the screen with screenId as appeared, fetching the fragment's
 * logger anew before each call.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.CoroutineScope

class LogScreenAppearedCoroutine(@JvmField val fragment: ExpirationDialogFragment, @JvmField val
    screenId: Int) {
  public suspend operator fun invoke(scope: CoroutineScope): Unit {
    var logScreenAppeared: IBulkDataLogger = ExpirationDialogFragment.getLogger(fragment);
    logScreenAppeared.screenDisappeared(ScreenName.QuietModeAuthenticationErrorDialog, ScreenType.Modal);
    logScreenAppeared = ExpirationDialogFragment.getLogger(fragment);
    logScreenAppeared.screenAppearedAsync(screenId);
  }
}
