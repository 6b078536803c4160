/*
 * Suspend callable that logs, through the fragment's logger, that the quiet mode authentication
 * error dialog disappeared as a modal screen.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScreenDisappearedLambda(private val fragment: ExpirationDialogFragment) {
    public suspend fun invoke(scope: CoroutineScope) {
        val logger = ExpirationDialogFragment.getLogger(this.fragment);
        logger.screenDisappeared(ScreenName.QuietModeAuthenticationErrorDialog, ScreenType.Modal);
    }
}
