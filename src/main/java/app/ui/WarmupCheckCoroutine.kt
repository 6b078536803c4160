/*
 * Tells the view model's warmup checker that an in-progress warmup was acknowledged.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivityViewModel

suspend fun WarmupCheckCoroutine(model: MainActivityViewModel) {
    model.warmupStateChecker.warmupInProgressAcknowledged()
}
