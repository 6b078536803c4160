/*
 * Builds a navigation action that packs two boolean flags and an integer import step into a Bundle
 * under three keys. Each read of arguments recomputes those keys from source strings, using values
 * from SeededRandom2, HashConstants and ParcelUtils.KEYS. The action id comes from ResourceIds35.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

// Navigation action carrying two flags and an import step as arguments.
data class ImportSettingsUnsuccessfulDirections(
    val firstFlag: Boolean = true,
    val importStep: Int = ResourceIds97.defaultImportStep,
    val secondFlag: Boolean = true
) : NavDirections {

    /**
     * Fixed at construction and never depends on the argument values.
     */
    override val actionId: Int = ResourceIds35.importSettingsActionId

    // The argument keys are stored encoded and decoded here at run time.
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so callers never share or mutate one
            // instance.
            val result = Bundle()

            val firstKeySeed = (SeededRandom2.nextSecureInt() xor 0x4AB3).toShort()
            val firstKeyBits = SeededRandom2.nextSecureInt()
            // The first key comes from EventScreens2.decode, fed a seed and a mask derived from
            // two separate SeededRandom2 draws.
            val key1 = EventScreens2.decode(
                "",
                firstKeySeed,
                ((firstKeyBits or 0x27E4) and (firstKeyBits.inv() or 10212.inv())).toShort()
            )
            result.putBoolean(key1, this.firstFlag)

            val hashVal = HashConstants.getHash()
            // The expression (h or c) and (h.inv() or c.inv()) equals h xor c, so k1 is the hash
            // xor 0x535E, truncated to Short.
            val k1 = ((hashVal or 0x535E) and (hashVal.inv() or 21342.inv())).toShort()
            // Sized to the source length, so each source character fills one slot and k2Length
            // ends at that length.
            val k2Chars = IntArray("".length)
            val k2Reader = StringScanner("")
            var k2Length = 0
            while (k2Reader.hasNext()) {
                val point = k2Reader.next()
                val codec = CharCodec.forChar(point)
                val code = codec.toCode(point)
                val key = ParcelUtils.KEYS[k2Length % ParcelUtils.KEYS.size].toInt()
                // Each output code is the input code plus KEYS at index i (wrapping) xor (2·k1 +
                // i), for example i = 0 adds KEYS[0] xor 2·k1.
                k2Chars[k2Length] = codec.fromCode((key xor (k1 + k1 + k2Length)) + code)
                k2Length++
            }
            result.putInt(String(k2Chars, 0, k2Length), this.importStep)

            val thirdKeyBits = SeededRandom2.nextSecureInt()
            // Same xor identity: k3 is thirdKeyBits xor 0x49B9, as a Short.
            val k3 = ((thirdKeyBits or 0x49B9) and (thirdKeyBits.inv() or 18873.inv())).toShort()
            val k3Chars = IntArray("".length)
            val k3Reader = StringScanner("")
            var k3Length = 0
            while (k3Reader.hasNext()) {
                val point = k3Reader.next()
                val codec = CharCodec.forChar(point)
                val code = codec.toCode(point)
                val key = ParcelUtils.KEYS[k3Length % ParcelUtils.KEYS.size].toInt()
                // Unlike the second key, this subtracts and mixes k3 only once with the index.
                k3Chars[k3Length] = codec.fromCode(code - (key xor (k3 + k3Length)))
                k3Length++
            }
            result.putBoolean(String(k3Chars, 0, k3Length), this.secondFlag)

            return result
        }
}
