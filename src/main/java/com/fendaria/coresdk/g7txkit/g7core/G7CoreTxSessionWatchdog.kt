/*
 * Suspends while collecting transmitter state into a ForegroundServiceCollector for this core and
 * context, until the flow completes or is cancelled.
 */
package com.fendaria.coresdk.g7txkit.g7core

import android.content.Context
import com.fendaria.sdkutils.reflect.ForegroundServiceCollector

internal suspend fun G7Core.watchTxSessionState(context: Context) {
    _internalTxStateManager.txStatePublisher.collect(ForegroundServiceCollector(this, context))
}
