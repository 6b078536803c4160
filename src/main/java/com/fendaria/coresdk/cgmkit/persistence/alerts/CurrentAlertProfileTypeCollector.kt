/*
 * Maps each stored profile name from upstream to an AlertProfileType and emits it downstream. A
 * null name, or one equal to a reference string decoded with keys taken from EntropySource, is
 * replaced by a name rebuilt character by character. Any other name passes through unchanged.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentAlertProfileTypeCollector(
    private val downstream: FlowCollector<AlertProfileType>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A missing or matching stored name is replaced by a decoded one
        val name = if (value == null || value == StringDecoder.decode(
                "",
                (EntropySource.current() xor 0xb49).toShort(),
                (EntropySource.current() xor 0x2b29).toShort(),
            )
        ) {
            // The key comes from RandomSource's current value, so the rebuilt name depends on that
            // source.
            val key = (RandomSource.current() xor 0xffffaf3b.toInt()).toShort()
            val codes = IntArray(7)
            val cursor = StringCursor("")
            var length = 0
            // Each code is decoded by its own character set, offset by the key XOR its position,
            // and then re-encoded. The codes array holds at most seven values, so the cursor must
            // yield no more than seven.
            while (cursor.hasNext()) {
                val code = cursor.next()
                val charset = CharacterSet.forCode(code)
                val decoded = charset.decode(code)
                codes[length] = charset.encode(decoded + (key.toInt() xor length))
                length++
            }
            String(codes, 0, length)
        } else {
            value
        }
        // valueOf throws IllegalArgumentException when the name matches no AlertProfileType
        // constant, so collection fails instead of emitting.
        downstream.emit(AlertProfileType.valueOf(name))
    }
}
