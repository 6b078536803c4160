/*
 * Coroutine body that reports a screen view to the activity's logger, picking the create-account
 * or login web view screen from a boolean intent extra.
 */
package app.ui

import com.fendaria.phoenix.ui.G7WebLoginActivity
import kotlinx.coroutines.CoroutineScope

class ScreenAppearedCoroutine3(private val activity: G7WebLoginActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.bulkDataLogger.screenAppeared(
            // The extra's key is stored encoded and decoded at run time.
            if (activity.intent.getBooleanExtra(
                    StringDecoder.decode("", (DecoderSeed.seed() xor 0x5356).toShort()),
                    false
                )
            ) {
                // Chosen only when the extra is present and true; a missing extra defaults to
                // false.
                ScreenName.CreateAccountWebView
            } else {
                ScreenName.LogInWebView
            },
            ScreenType.Screen
        )
    }
}
