/*
 * Acts only for an onboarded user. It blocks the calling thread for warm-up init and, if that
 * returns false, blocks again to run the first-run coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.runBlocking

class MainActivityInitializer(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(hasOnboardedUser: Boolean) {
        if (hasOnboardedUser) {
            val isWarmupInit = runBlocking { activity.runWarmupInit() }
            if (!isWarmupInit) runBlocking { FirstRunCoroutine(activity)(this) }
        }
    }
}
