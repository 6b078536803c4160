package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

class FirstRunCoroutine(
    private val activity: MainActivity,
) {
    // Marks the sensor warm-up as initialised (first run after onboarding); the scope is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.mainActivityViewModel.warmupStateChecker.setWarmupInit(true)
    }
}
