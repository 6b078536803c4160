package app.ui

import com.fendaria.phoenix.ui.SplashActivity

/** Simple function that executes the finishing of the SplashActivity. */
class SplashActivityFinisher(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
