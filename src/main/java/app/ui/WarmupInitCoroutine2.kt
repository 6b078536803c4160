package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import kotlinx.coroutines.CoroutineScope

class WarmupInitCoroutine2(
    private val fragment: GlucoseScreenFragment,
) {
    // Marks the sensor warm-up as initialised; the scope is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.glucoseScreenViewModel.warmupStateChecker.setWarmupInit(true)
    }
}
