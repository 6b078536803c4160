/*
 * Calls the splash activity's initAndNavigate with every argument null or false, as a suspending
 * step.
 */
package app.ui

import com.fendaria.phoenix.ui.SplashActivity

class SplashNavigationContinuation2(private val activity: SplashActivity) {
    // Resumes SplashActivity.initAndNavigate after a suspension.
    suspend fun run() {
        activity.initAndNavigate(null, false, null, false, null)
    }
}
