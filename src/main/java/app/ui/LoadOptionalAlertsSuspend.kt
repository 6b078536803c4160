/*
 * Loads the stored optional-alerts choice into the view model's _optionalAlertsState. It builds a
 * key string, reads that key through keyValueDAOWrapper, and then updates the state. A missing
 * value gives DEFAULT_NO_SELECTION with true. A stored value is compared with a second built
 * string to pick TURNED_ON or TURNED_OFF, both with false. Both strings use the same per-character
 * loop, mixing a CipherKey entry chosen by position with a seed-derived base and step.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsViewModel

import kotlinx.coroutines.flow.update

@MarkerAnnotation
class LoadOptionalAlertsSuspend(private val model: OptionalAlertsViewModel) {
    suspend operator fun invoke() {
        val wrapper = model.keyValueDAOWrapper
        val keySeed = SeedSource.nextInt()
        val keyBase = ((-6048).inv() and keySeed or (keySeed.inv() and 0x179f.inv())).toShort()
        val keyStep = (SeedSource.nextInt() xor 0xfffff42c.toInt()).toShort()
        val encodedKey = ""
        // Sized by UTF-16 length, which is at least the number of code points the loop writes.
        val keyChars = IntArray(encodedKey.length)
        val keyReader = CodePointIterator(encodedKey)
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // CipherKey.values is cycled by index modulo its size, so strings longer than the
            // table reuse entries from the start.
            val mask = CipherKey.values[keyLength % CipherKey.values.size]
            // Short operands widen to Int here; base 3 and step 5 give 6, 11, 16 for indexes 0, 1,
            // 2.
            val shifted = keyBase + keyBase + keyLength * keyStep
            keyChars[keyLength] = codec.fromValue((shifted xor mask.toInt()) + value)
            keyLength++
        }
        // A null result passes the nullable cast and reaches the DEFAULT_NO_SELECTION branch, but
        // a non-String value would throw ClassCastException.
        val storedValue = wrapper.getValue(String(keyChars, 0, keyLength)) as String?
        // Message and tag are decoded but not used further.
        val message = PairKeyDecoder.decode(
            "",
            (HashSeed.nextSeed() xor 0x6e55).toShort(),
            (HashSeed.nextSeed() xor 0x49f6).toShort()
        ) + storedValue
        val tagSeed = PcgRandom.getSeedInt()
        TagDecoder.decode("", (4781.inv() and tagSeed or (tagSeed.inv() and 0x12ad)).toShort())

        if (storedValue == null) {
            model._optionalAlertsState.update {
                // copyState receives the enum's ordinal, not the enum itself.
                it.copyState(AlertStatus2.DEFAULT_NO_SELECTION.ordinal, true)
            }
        } else {
            model._optionalAlertsState.update { state ->
                val baseSeed = MixSeed.nextSeed()
                // Equals baseSeed xor 0x6627 (26151) cut to 16 bits; expectedStep works the same
                // way with 0x748F (29839).
                val expectedBase = (26151.inv() and baseSeed or (baseSeed.inv() and 0x6627)).toShort()
                val stepSeed = MixSeed.nextSeed()
                val expectedStep = (29839.inv() and stepSeed or (stepSeed.inv() and 0x748f)).toShort()
                val encodedExpected = ""
                val expectedChars = IntArray(encodedExpected.length)
                val expectedReader = CodePointIterator(encodedExpected)
                var expectedLength = 0
                while (expectedReader.hasNext()) {
                    val codePoint = expectedReader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val mask = CipherKey.values[expectedLength % CipherKey.values.size]
                    val offset = expectedLength * expectedStep + expectedBase
                    // Unlike the key loop, this subtracts the masked offset from the codec value,
                    // and the offset is index times step plus a single base.
                    expectedChars[expectedLength] = codec.fromValue(value - (mask.toInt() xor offset))
                    expectedLength++
                }
                state.copyState(
                    if (storedValue == String(expectedChars, 0, expectedLength)) AlertStatus2.TURNED_ON.ordinal
                    else AlertStatus2.TURNED_OFF.ordinal,
                    false
                )
            }
        }
    }
}
