/*
 * Carries two navigation arguments, an enabled flag and an index, with their defaults, and
 * converts them to and from a Bundle and a SavedStateHandle. Every entry key and error message is
 * computed at runtime, either by a helper decoder or by an inline code-point loop, from a literal
 * and shorts built by XOR-ing a seeded value with a constant. Each method computes its own keys
 * independently. Readers fall back to the constructor defaults when a key is absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here, true and DEFAULT_INDEX, are repeated by both factory methods for absent keys,
 * so changing one means changing all three.
 */
data class GlucoseScreenArgs2(
    val enabled: Boolean = true,
    val index: Int = ResourceIds97.DEFAULT_INDEX
) : NavArgs {
    /**
     * Writes enabled as a boolean and index as an int under keys produced by two different decoder
     * helpers.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(TypographyComposables.decodeString("", (SeededRandom2.nextSecureInt() xor 0x2350).toShort(), (SeededRandom2.nextSecureInt() xor 0x3a34).toShort()), enabled)
        result.putInt(decodeLabel("", (SeededRandom2.nextSecureInt() xor 0xca5).toShort(), (SeededRandom2.nextSecureInt() xor 0x4399).toShort()), index)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(BoundServiceConnection.decryptKey("", (SeedProviderB.nextSeed() xor 0x733).toShort()), enabled)

        // Key for the index entry, decoded code point by code point
        val keyBase = (SeedProviderB.nextSeed() xor 0x5d3).toShort()
        // The array is sized by the literal's char count, which is never less than its code-point
        // count, so keyLength cannot overrun it.
        val keyPoints = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // Each code point is shifted down by three times keyBase plus its position; with
            // keyBase 2 at position 1 the decoded value drops by 7 before re-encoding.
            keyPoints[keyLength] = codec.encode(value - (keyBase + keyBase + keyBase + keyLength))
            keyLength++
        }
        result.set(String(keyPoints, 0, keyLength), index)
        return result
    }

    companion object DefaultsHolder24 {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlucoseScreenArgs2 {
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.classLoader = GlucoseScreenArgs2::class.java.classLoader
            val enabledKey = EventScreens2.decodeName("", (SeedRandom.nextInt() xor -9193).toShort(), (SeedRandom.nextInt() xor -11728).toShort())
            // The containsKey check is needed because getBoolean alone would return false for a
            // missing key instead of the default true.
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }

            val indexKey = StringDecoder2.decodeKey("", (SeededRandom2.nextSecureInt() xor 0x57e4).toShort())
            // Likewise getInt would return 0 for a missing key, so the check keeps DEFAULT_INDEX.
            val index = if (bundle.containsKey(indexKey)) {
                bundle.getInt(indexKey)
            } else {
                ResourceIds97.DEFAULT_INDEX
            }

            return GlucoseScreenArgs2(enabled, index)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlucoseScreenArgs2 {
            // Key for the enabled entry, decoded code point by code point
            val enabledKeyBase = (RandomSource.nextInt3() xor 0x4dce).toShort()
            val enabledKeyStep = (RandomSource.nextInt3() xor 0xe0e).toShort()
            val enabledKeyPoints = IntArray("".length)
            val enabledKeyReader = CodePointReader("")
            var enabledKeyLength = 0
            while (enabledKeyReader.hasNext()) {
                val codePoint = enabledKeyReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                // The mask cycles through KeyTable.values by position; with base 1, step 3,
                // position 2 and mask 5, the offset is 8, and 5 xor 8 = 13 is added to the decoded
                // value.
                val mask = KeyTable.values[enabledKeyLength % KeyTable.values.size]
                val offset = enabledKeyBase + enabledKeyBase + enabledKeyLength * enabledKeyStep
                enabledKeyPoints[enabledKeyLength] = codec.encode((mask.toInt() xor offset) + value)
                enabledKeyLength++
            }
            val enabledKey = String(enabledKeyPoints, 0, enabledKeyLength)

            val enabled = if (savedStateHandle.contains(enabledKey)) {
                // A present key holding null throws here instead of falling back to true.
                savedStateHandle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(CountryOfResidenceScreen.decodeMessage("", (RandomSource.nextInt3() xor 0x3098).toShort(), (RandomSource.nextInt3() xor 0x7c9b).toShort()))
            } else {
                true
            }

            val indexKey = ComposeHelpers.decryptString("", (SeedRandom.nextInt() xor -26814).toShort())
            val index = if (savedStateHandle.contains(indexKey)) {
                savedStateHandle.get<Int>(indexKey) ?: run {
                    // Error message, decoded code point by code point
                    val messageBase = (SeedProviderB.nextSeed() xor 0x1f56).toShort()
                    val messageStep = (SeedProviderB.nextSeed() xor 0x3be7).toShort()
                    val messagePoints = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val value = codec.decode(codePoint)
                        val mask = KeyTable.values[messageLength % KeyTable.values.size]
                        val offset = messageLength * messageStep + messageBase
                        // This loop subtracts (mask xor offset), with offset = position × step +
                        // base, where the enabled-key loop adds it.
                        messagePoints[messageLength] = codec.encode(value - (mask.toInt() xor offset))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messagePoints, 0, messageLength))
                }
            } else {
                ResourceIds97.DEFAULT_INDEX
            }

            return GlucoseScreenArgs2(enabled, index)
        }
    }
}
