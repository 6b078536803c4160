/*
 * Computes nine texts on each composition and passes them to AboutSettingsContent, with a true
 * flag in the eighth position. Five texts come from inline loops that read the source value by
 * value, map each through CharMapper and shift it by a key-dependent amount. Three texts come from
 * helper decoders called with keys built from HashConstants or PcgRandom. Every key is a seed
 * value XORed with a constant and cut to a Short.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object StatusRowContent2 {
    @Composable
    operator fun invoke() {
        // Each text below is decoded character by character with its own key
        val heading1 = run {
            val key = (SeedRandom.nextInt() xor -6545).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                val value = mapper.decode(code)
                // The added mask XORs a repeating KeyTable entry with twice the key plus the
                // position; index modulo the table size wraps around, so index 5 with a 4-entry
                // table reuses entry 1.
                val mask = KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)
                codes[index] = mapper.encode(mask + value)
                index++
            }
            String(codes, 0, index)
        }
        val description1 = run {
            val key = (PcgRandom.getSeedInt() xor 0x7006).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                val value = mapper.decode(code)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                val shift = key + index
                // Here the shift is subtracted rather than added: key plus index, XORed with the
                // table entry. For example, key 3, index 1 and entry 6 give 4 xor 6, so 2 is taken
                // away.
                codes[index] = mapper.encode(value - (shift xor tableKey))
                index++
            }
            String(codes, 0, index)
        }
        val button1Text = run {
            val key = (SeedProviderB.getSeed() xor 0x5784).toShort()
            val step = (SeedProviderB.getSeed() xor 7467).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                val value = mapper.decode(code)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                // The position is multiplied by a second seed-derived step before adding twice the
                // key, and the result is XORed with the table entry.
                val mask = tableKey xor (key + key + index * step)
                codes[index] = mapper.encode(mask + value)
                index++
            }
            String(codes, 0, index)
        }
        val button1ContentDescription = run {
            val base = (SeedProviderB.getSeed() xor 0x161f).toShort()
            val step = (SeedProviderB.getSeed() xor 0x40dc).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                val value = mapper.decode(code)
                // No table is used here; the mask is base XOR index times step, so index 0 always
                // adds base itself.
                val mask = base.toInt() xor (index * step)
                codes[index] = mapper.encode(mask + value)
                index++
            }
            String(codes, 0, index)
        }
        val heading2 = ComposeHelpers.decryptString("", (HashConstants.getHash() xor 0x2a82).toShort())
        val description2 = StatusBannerUi.decodeString(
            "",
            (HashConstants.getHash() xor 0x26b1).toShort(),
            (HashConstants.getHash() xor 0x3665).toShort()
        )
        val button2Text = TextDecoder.decode(
            "",
            (PcgRandom.getSeedInt() xor 0x115a).toShort(),
            (PcgRandom.getSeedInt() xor 0x32d4).toShort()
        )
        val button2ContentDescription = run {
            val offset = (SeedProviderB.getSeed() xor 0x13e7).toShort()
            val bias = (SeedProviderB.getSeed() xor 0xf2).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.of(code)
                val value = mapper.decode(code)
                // Offset plus position minus bias is added to each value; with offset 10 and bias
                // 4, index 3 adds 9.
                codes[index] = mapper.encode(offset + index + value - bias)
                index++
            }
            String(codes, 0, index)
        }
         // The arguments are positional, so this order decides which text fills each slot; the
         // true flag sits between the second button's text and its description.
         AboutSettingsScreens.AboutSettingsContent(
             heading1,
             description1,
             button1Text,
             button1ContentDescription,
             heading2,
             description2,
             button2Text,
             true,
             button2ContentDescription
         )
    }
}
