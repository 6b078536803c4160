/*
 * Describes one navigation action that carries three arguments: a flag, a retry count and an
 * enabled switch. The action id is fixed, and the arguments getter builds a new Bundle on each
 * read. It works out every key from seed values before it stores the matching property. toString
 * builds its text the same way, placing the three property values between four computed strings.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class FlagActionDirections2(
    val flag: Boolean = false,
    val retries: Int = ResourceIds97.defaultRetries,
    val enabled: Boolean = true
) : NavDirections {

    override val actionId: Int = ResourceIds35.resId2131361860

    // Argument keys are decoded at runtime from encoded strings.
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean(KeyDecoder.decode("", (KeySeed.value() xor 0xfffffad1.toInt()).toShort()), flag)

            val retriesSeed = ArgumentSeed.value()
            // Each mask expression of the form (c.inv() and seed) or (seed.inv() and c) equals
            // seed XOR c, with c written once in decimal and once in hex. For example, 6271 is
            // 0x187f. toShort then keeps only the low 16 bits.
            val retriesOffset = ((6271.inv() and retriesSeed) or (retriesSeed.inv() and 0x187f)).toShort()
            val stepSeed = ArgumentSeed.value()
            val retriesStep = ((25858.inv() and stepSeed) or (stepSeed.inv() and 0x6502)).toShort()
            val retriesKeyCodes = IntArray("".length)
            val retriesKeyReader = CodePointReader("")
            var retriesKeyLength = 0
            while (retriesKeyReader.hasNext()) {
                val code = retriesKeyReader.next()
                val codec = CharCodec.of(code)
                val decoded = codec.decodeChar(code)
                val step = retriesKeyLength * retriesStep
                retriesKeyCodes[retriesKeyLength] =
                    codec.encodeChar(decoded - ((retriesOffset.toInt().inv() and step) or (step.inv() and retriesOffset.toInt())))
                retriesKeyLength++
            }
            // Only the first retriesKeyLength slots of the array form the key.
            putInt(String(retriesKeyCodes, 0, retriesKeyLength), retries)

            val enabledSeed = FlagKeySeed.value()
            val enabledOffset = ((14605.inv() and enabledSeed) or (enabledSeed.inv() and 0x390d)).toShort()
            val enabledKeyCodes = IntArray("".length)
            val enabledKeyReader = CodePointReader("")
            var enabledKeyLength = 0
            while (enabledKeyReader.hasNext()) {
                val code = enabledKeyReader.next()
                val codec = CharCodec.of(code)
                enabledKeyCodes[enabledKeyLength] =
                    codec.encodeChar((enabledOffset.toInt() xor enabledKeyLength) + codec.decodeChar(code))
                enabledKeyLength++
            }
            putBoolean(String(enabledKeyCodes, 0, enabledKeyLength), enabled)
        }

    override fun toString(): String {
        val seed1 = SeededRandom2.nextSecureInt()
        val a1 = ScaffoldHelpers.decode("", ((7022.inv() and seed1) or (seed1.inv() and 0x1b6e)).toShort())
        val seed2 = HashConstants.getHash()
        val a2 = StringDecoder3.decode("", ((10921.inv() and seed2) or (seed2.inv() and 0x2aa9)).toShort())
        val seed3 = HashConstants.getHash()
        val a3 = PairSensorScreens.decode("", ((14368.inv() and seed3) or (seed3.inv() and 0x3820)).toShort())
        val seed4 = SeedProviderB.nextInt()
        val seed5 = SeedProviderB.nextInt()
        // (seed or c) and (seed.inv() or c.inv()) is also seed XOR c. This decoder takes a second
        // short argument.
        val a4 = ActivityDetailHandler.decode("", ((seed4 or 0x608c) and (seed4.inv() or 24716.inv())).toShort(),
            ((16819.inv() and seed5) or (seed5.inv() and 0x41b3)).toShort())
        // The property values appear between the computed pieces in constructor order.
        return a1 + flag + a2 + retries + a3 + enabled + a4
    }
}
