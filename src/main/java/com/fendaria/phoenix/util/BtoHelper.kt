/*
 * Acts only when isBtoEnabled is true. At app restart it registers a named suspend task that runs
 * a RefreshDoseEndTimeAction bound to this helper, and on entering the foreground it asks
 * btoStateMachine to restore the BTO session.
 */
package com.fendaria.phoenix.util

import app.ui.FieldCodec
import app.ui.HashConstants
import app.ui.RandomSource
import app.ui.RefreshDoseEndTimeAction
import app.ui.SeedHolder
import app.ui.StringCipher
import app.ui.StringCursor
import app.ui.StringTable2
import app.ui.SuspendTaskRegistry

class BtoHelper(
    val btoStateMachine: BtoStateMachine,
    val isBtoEnabled: Boolean = StringTable2.DEFAULT_ENABLED,
) {
    companion object {
        @JvmField
        val KEY_VALUE_BTO_REFRESH_DOSE_END_TIME: String =
            StringCipher.decode("", (SeedHolder.current() xor 0x2b9e).toShort())
    }

    /**
     * Initialize BTO related features as soon as app restarts.
     */
    fun initializeOnAppRestart() {
        if (isBtoEnabled) {
            // Task name is decoded at runtime from an encoded literal
            val taskKey = (RandomSource.current() xor 0xf15).toShort()
            val cursor = StringCursor("")
            val codePoints = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = FieldCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val mask = HashConstants.TABLE[index % HashConstants.TABLE.size].toInt()
                // Each output value is the codec value plus the table mask xored with twice the
                // key plus the position. Wrapping index by TABLE.size lets strings longer than the
                // table reuse its masks.
                codePoints[index] = codec.fromValue((mask xor (taskKey + taskKey + index)) + value)
                index++
            }
            val refreshDoseEndTime = RefreshDoseEndTimeAction(this)
            // The registered block always invokes the action with null.
            SuspendTaskRegistry.registerTask(String(codePoints, 0, index)) {
                refreshDoseEndTime(null)
            }
        }
    }

    fun onEnterForeground() {
        if (isBtoEnabled) {
            btoStateMachine.restoreBtoSession()
        }
    }
}
