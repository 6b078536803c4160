package app.ui

import com.fendaria.phoenix.ui.login.LoginActivity

/**
 * Logs that the create-account-or-log-in screen has disappeared.
 */
internal class ScreenDisappearedLogger2(private val loginActivity: LoginActivity) {

	suspend fun run() {
		loginActivity.bulkDataLogger.screenDisappeared(ScreenName.CreateAccountOrLogIn, ScreenType.Screen)
	}
}
