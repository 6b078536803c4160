/*
 * Exposes the activity's suspending quiet-mode check through a separate callable object.
 */
package app.ui

import com.fendaria.phoenix.ui.SplashActivity

/** Suspend continuation for [SplashActivity]. */
class SplashQuietModeContinuation(@JvmField val activity: SplashActivity) {
  suspend fun checkQuietMode() = activity.checkQuietModeRepo()
}
