/*
 * Starts G7CoreService for any broadcast it receives, as long as a context is given; a null
 * context is ignored.
 */
package com.fendaria.coresdk.g7txkit.g7core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class G7ForegroundServiceReceiver : BroadcastReceiver() {

    companion object {
        const val INTENT_ACTION = ""
    }

    /**
     * The intent and its action are never checked.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (context != null) {

                G7CoreService.start(context)
            }
        } catch (e: Exception) {
            // The failure is swallowed; nothing is reported
            G7ForegroundServiceReceiver::class.simpleName
            e.message
        }
    }
}
