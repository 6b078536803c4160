package com.fendaria.phoenix.system.notification

import app.CharDecoder
import app.KeyBase
import app.KeyMask
import app.KeyOffset
import app.KeySeed
import app.LiteralDecoder
import app.StringDecoder
import app.TextDecoder
import app.ui.InSessionDisplayState
import app.ui.SignalLossDisplayState
import app.ui.UiStateBase
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

class NotificationTracker(private val keyValueDaoWrapper: KeyValueDAOWrapper) {
    suspend fun getLastPenEventNotification(): Long {
        // The stored key and the fallback value are kept encoded and decoded at runtime
        return (keyValueDaoWrapper.getValue(
            TextDecoder.decode("", (KeyMask.value() xor -25210).toShort(), (KeyMask.value() xor -28268).toShort())
        ) ?: LiteralDecoder.decode("", (KeyBase.value() xor 0xab).toShort(), (KeyBase.value() xor 11818).toShort())).toLong()
    }

    suspend fun saveLastPenEventNotificationTime(time: Long) {
        keyValueDaoWrapper.insert(
            KeyValue(
                CharDecoder.decode("", (KeyOffset.value() xor 10457).toShort(), (KeyOffset.value() xor 677).toShort()),
                time.toString()
            )
        )
    }

    /** When the display last came back in session after a signal loss (epoch millis; 0 while it has not). */
    @Volatile
    var lastRecoveryTime: Long = 0L
        private set

    /** Notes a recovery: the display state going from signal loss back to in session. */
    suspend fun onRecoveryStateChanged(previous: UiStateBase, current: UiStateBase) {
        if (previous is SignalLossDisplayState && current is InSessionDisplayState) {
            lastRecoveryTime = System.currentTimeMillis()
        }
    }

    companion object {
        @JvmField
        val PEN_ALERT_TIME: String = StringDecoder.decode(
            "",
            (KeySeed.value() xor 19135).toShort(), (KeySeed.value() xor 4322).toShort()
        )
    }
}
