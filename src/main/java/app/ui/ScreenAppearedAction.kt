/*
 * Suspend function object that logs the quiet-mode authentication error dialog as shown in modal
 * style.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

@Suppress("Unused")
class ScreenAppearedAction(
    private val expirationDialogFragment: ExpirationDialogFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used. Only the stored fragment's logger is called.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        expirationDialogFragment.logger.screenAppeared(
            ScreenName.QuietModeAuthenticationErrorDialog, PresentationStyle.Modal
        )
    }
}
