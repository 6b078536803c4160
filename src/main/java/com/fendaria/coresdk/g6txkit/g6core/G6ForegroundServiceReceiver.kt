package com.fendaria.coresdk.g6txkit.g6core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendaria.sdkutils.reflect.CipherSeed
import com.fendaria.sdkutils.reflect.StringCipher

/**
 * BroadcastReceiver that starts the [G6CoreService].
 */
internal class G6ForegroundServiceReceiver : BroadcastReceiver() {
    companion object {
        @JvmField
        val INTENT_ACTION: String = StringCipher.decode("", (CipherSeed.seed() xor 0x591e).toShort())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (context != null) G6CoreService.start(context)
        } catch (exception: Exception) {
            // onReceive() runs on the main thread, where an uncaught exception would crash the app,
            // so any exception is caught here.
        }
    }
}
