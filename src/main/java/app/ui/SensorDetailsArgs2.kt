/*
 * Carries one navigation argument, sensorId, between a Bundle or SavedStateHandle and a typed
 * object. None of the argument keys or default values appear as plain literals. Each is rebuilt at
 * runtime, either by helper calls or by an inline loop that shifts every character code by a
 * per-position offset. toBundle and fromBundle run the same loop, so they read and write the same
 * key. The SavedStateHandle pair builds its key through different helpers.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SensorDetailsArgs2(
    val sensorId: String = _u1ac1u872u1ac6.`_ᫀ_6`("", (u860u873.`ࡳ`() xor 0x29ae).toShort())
) : NavArgs {

    fun toBundle(): Bundle = android.os.Bundle().apply {
        // Decodes the argument key
        val shift = (_u1ac3u865.`ࡳ`() xor 0x2f38).toShort()
        // Walks the encoded characters and subtracts shift plus the position from each one's
        // numeric form. At position 2 the offset is shift + 2. The buffer is sized from the
        // encoded literal's length, and only count entries are used to build the key.
        val codes = IntArray("".length)
        val chars = _u1ad4u865("")
        var count = 0
        while (chars.`_᫑ᫍ᫑`()) {
            val code = chars.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(code)
            codes[count] = codec.`_᫃᫃`(codec.`ࡣ᫃`(code) - (shift + count))
            count++
        }
        // The key and value are stored as a plain String entry.
        putString(String(codes, 0, count), this@SensorDetailsArgs2.sensorId)
    }

    /**
     * Writes sensorId into a new handle under a key built by a separate helper call, not by the
     * loop used in toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle = androidx.lifecycle.SavedStateHandle().also { handle ->
        handle.apply {
            set(
                u869u1ad6u1ac6.`_᫁_6`(
                    "",
                    (_u1ad2u1ad1_6.`ࡳ`() xor 0x1450).toShort(),
                    (_u1ad2u1ad1_6.`ࡳ`() xor 0x2a65).toShort()
                ),
                this@SensorDetailsArgs2.sensorId
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SensorDetailsArgs2 {
            // Decodes the argument key
            val shift = (_u1ac3u865.`ࡳ`() xor 0x2f38).toShort()
            val codes = IntArray("".length)
            val chars = _u1ad4u865("")
            var count = 0
            while (chars.`_᫑ᫍ᫑`()) {
                val code = chars.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(code)
                codes[count] = codec.`_᫃᫃`(codec.`ࡣ᫃`(code) - (shift + count))
                count++
            }
            val key = String(codes, 0, count)
            // When the key is missing, the constructor default is used. When the key is present
            // but holds null, requireNotNull throws IllegalArgumentException.
            return if (bundle.containsKey(key)) {
                SensorDetailsArgs2(requireNotNull(bundle.getString(key)))
            } else {
                SensorDetailsArgs2()
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SensorDetailsArgs2 {
            // Decodes the argument key
            val keyShift = (_u1ad8u1ad1_6.`ࡳ`() xor 0x12a9).toShort()
            val keyCodes = IntArray("".length)
            val keyChars = _u1ad4u865("")
            var keyLength = 0
            while (keyChars.`_᫑ᫍ᫑`()) {
                val code = keyChars.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(code)
                // The mask table is read in a cycle through the modulo. Each position's offset is
                // the mask value XORed with keyShift plus the position.
                val mask = u872.`ࡳ`[keyLength % u872.`ࡳ`.size]
                keyCodes[keyLength] = codec.`_᫃᫃`(codec.`ࡣ᫃`(code) - (mask.toInt() xor (keyShift + keyLength)))
                keyLength++
            }
            val key = String(keyCodes, 0, keyLength)
            val sensorId = run {
                val saved = savedStateHandle.contains(key)
                if (saved) {
                    // A present key holding null throws IllegalArgumentException, with a message
                    // rebuilt by the base and step loop below.
                    savedStateHandle.get<String>(key) ?: run {
                        // Decodes the error message
                        val base = (_u1acbu1acb_6.`ࡳ`() xor 0x110f).toShort()
                        val step = (_u1acbu1acb_6.`ࡳ`() xor 0x2381).toShort()
                        val messageCodes = IntArray("".length)
                        val messageChars = _u1ad4u865("")
                        var messageLength = 0
                        while (messageChars.`_᫑ᫍ᫑`()) {
                            val code = messageChars.`_᫄ᫍ᫑`()
                            val codec = u864u861.`_ᪿ_6`(code)
                            val mask = u872.`ࡳ`[messageLength % u872.`ࡳ`.size]
                            val offset = (base + base + messageLength * step) xor mask.toInt()
                            messageCodes[messageLength] = codec.`_᫃᫃`(offset + codec.`ࡣ᫃`(code))
                            messageLength++
                        }
                        throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                    }
                } else _u1acdu1abf_6.___62(
                    "",
                    (u860u873.`ࡳ`() xor 0x7f8c).toShort(),
                    (u860u873.`ࡳ`() xor 0x1bbe).toShort()
                )
            }
            return SensorDetailsArgs2(sensorId = sensorId)
        }
    }
}
