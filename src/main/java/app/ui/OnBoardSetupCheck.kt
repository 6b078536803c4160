/*
 * Suspends to report whether app setup is completed, asking the activity's onboarding state
 * checker.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity

class OnBoardSetupCheck(val mainActivity: MainActivity) {
    suspend fun invoke(): Boolean {
        val onBoardStateChecker = mainActivity.onBoardStateChecker
        return onBoardStateChecker.isAppSetupCompleted()
    }
}
