/*
 * Launches the splash-dismissal prompt on the main thread in a new coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashLaunchAction(val activity: SplashActivity) : Function0<Unit> {

    override fun invoke() {
        // Returns without waiting; each call starts a fresh scope.
        CoroutineScope(Dispatchers.Main).launch {
            activity.promptToDismissSplashScreen()
        }
    }

}
