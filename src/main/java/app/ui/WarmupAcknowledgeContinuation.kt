/*
 * Returns the checker's warmup-in-progress acknowledgement result; because it is suspend, it can
 * only be called from a coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker

suspend fun WarmupStateChecker.awaitWarmupAcknowledged(): Boolean = isWarmupInProgressAcknowledged()
