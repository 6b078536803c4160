/*
 * Suspends until the view model's warmup checker returns its warmup init result.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

internal suspend fun glucoseWarmupInit(fragment: GlucoseScreenFragment): Any? {
    return fragment.glucoseScreenViewModel.warmupStateChecker.getWarmupInit()
}
