package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableHelper
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.PayloadKeySeed
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder

/**
 * Asks the phone for its initial data by sending a payload from the watch.
 */
internal class RequestInitialDataFromPhone(
    private val orchestrator: CgmOrchestrator,
    private val provider: ITimeProvider
) {

    suspend fun run() {
        orchestrator.cgmCore.config.wearableCapabilityConfig?.run {
            // This is only applicable for Wear OS
            if (!WearableHelper.isWearOS()) return

            orchestrator.watchCommunication?.sendPayload(
                path = decodePath(),
                payload = provider.currentTime,
                type = StringDecoder.decode("", (PayloadKeySeed.current() xor 0x6be7).toShort()),
                capability = capabilityStringFromPhone
            )
        }
    }

    // Shifts every code point of the encoded path by two keys and its own position.
    private fun decodePath(): String {
        val first = (KeySeed.current() xor 0x52ed).toShort()
        val second = (KeySeed.current() xor 0x73d3).toShort()
        val codePoints = IntArray(22)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.encode(first + length + charset.decode(codePoint) + second)
            length++
        }
        return String(codePoints, 0, length)
    }
}
