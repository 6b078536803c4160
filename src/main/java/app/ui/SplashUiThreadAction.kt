/*
 * Posts an InvalidCountryRunnable to the activity's UI thread, but only when the constructor flag
 * is true.
 */
package app.ui

import com.fendaria.phoenix.ui.SplashActivity

class SplashUiThreadAction(private val flag: Boolean, private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        if (flag) {
            activity.runOnUiThread(InvalidCountryRunnable(activity))
        }
    }
}
