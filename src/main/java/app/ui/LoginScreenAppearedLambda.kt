/*
 * Suspending callable that records the create-account-or-log-in screen as appeared through the
 * given activity's bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.login.LoginActivity

class LoginScreenAppearedLambda(private val activity: LoginActivity) {

    suspend operator fun invoke() {
        activity.bulkDataLogger.screenAppeared(ScreenName.CreateAccountOrLogIn, ScreenType.Screen)
    }
}
