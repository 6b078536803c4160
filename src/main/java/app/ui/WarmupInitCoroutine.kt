/*
 * Suspending MainActivity shortcut to its view model's warmup checker result.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity

internal suspend fun MainActivity.runWarmupInit() =
    mainActivityViewModel.warmupStateChecker.getWarmupInit()
