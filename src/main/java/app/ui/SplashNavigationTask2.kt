/*
 * Holds the splash activity's navigation parameters as a no-argument function. Each call posts a
 * new SplashNavigationTask, built from the same six values, to the activity's UI thread, where
 * runOnUiThread runs it at once or queues it.
 */
package app.ui

import android.net.Uri
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.SplashActivity

class SplashNavigationTask2(
    private val activity: SplashActivity,
    private val target: String,
    private val enabled: Boolean,
    private val authStatus: AuthStatus,
    private val forced: Boolean,
    private val uri: Uri?,
) : Function0<Unit> {
    override fun invoke() {
        this.activity.runOnUiThread(
            SplashNavigationTask(
                this.activity, this.target, this.enabled, this.authStatus, this.forced, this.uri
            )
        )
    }
}
