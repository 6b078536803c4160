/*
 * Describes a navigation action that carries three values, showDetails, count and flag, to its
 * destination. Each read of arguments builds a new Bundle with one entry per value, and toString
 * joins labels with the same three values. Every Bundle key and every label is decoded at runtime
 * from a seed read from a provider, XORed with a constant and cut to a Short.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The defaults let callers pass only the values they change; each field is written into arguments
 * and toString.
 */
data class ShowDetailsDirections(
    val showDetails: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val flag: Boolean = true
) : NavDirections {
        override val actionId: Int = ActionIds.actionId

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key depends on the seed from SeedProvider2, so the Bundle entry is read back
                // only under a key decoded from the same seed.
                result.putBoolean(StatusBannerUi.decryptString("", (SeedProvider2.nextInt() xor 0x7f9b).toShort()), this.showDetails)
                // Both seeds are read in this order and passed as the two Short parameters below.
                val countSeed = HashConstants.cursor()
                val countSeed2 = HashConstants.cursor()
                result.putInt(HealthSystemsScreenKt.decryptString("", (countSeed xor 0x48b7).toShort(), (countSeed2 xor 0x6515).toShort()), this.count)
                // The flag key is decoded in place, one code point at a time
                val flagOffset = (SeedProvider5.nextInt() xor 0x63d2).toShort().toInt()
                val flagShift = (SeedProvider5.nextInt() xor 0x4bad).toShort().toInt()
                val flagCodes = IntArray("".length)
                val flagCursor = StringCursor("")
                var flagIndex = 0
                while (flagCursor.hasNext()) {
                    val ch = flagCursor.next()
                    val map = CharCodeMap.of(ch)
                    // Each code point is shifted by its position: with offset 3 and shift 1, code
                    // 100 at index 2 becomes 100 - 5 + 1 = 96.
                    flagCodes[flagIndex] = map.fromCode(map.toCode(ch) - (flagOffset + flagIndex) + flagShift)
                    flagIndex++
                }
                // Only the first flagIndex decoded entries form the key.
                result.putBoolean(String(flagCodes, 0, flagIndex), this.flag)
                return result
            }

        override fun toString(): String {
            val builder = StringBuilder()
            // Labels are decoded in place, one code point at a time
            val prefixOffset = (SeedProvider2.nextInt() xor 0x1c3a).toShort().toInt()
            val prefixShift = (SeedProvider2.nextInt() xor 0x580d).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixCursor = StringCursor("")
            var prefixIndex = 0
            while (prefixCursor.hasNext()) {
                val ch = prefixCursor.next()
                val map = CharCodeMap.of(ch)
                // The index is added here, where the flag key subtracts it.
                prefixCodes[prefixIndex] = map.fromCode(prefixOffset + prefixIndex + map.toCode(ch) - prefixShift)
                prefixIndex++
            }
            builder.append(String(prefixCodes, 0, prefixIndex))
            builder.append(this.showDetails)
            val countOffset = (SeedProvider2.nextInt() xor 0x37a7).toShort().toInt()
            val countCodes = IntArray("".length)
            val countCursor = StringCursor("")
            var countIndex = 0
            while (countCursor.hasNext()) {
                val ch = countCursor.next()
                val map = CharCodeMap.of(ch)
                // The offset is subtracted twice for each code point.
                countCodes[countIndex] = map.fromCode(map.toCode(ch) - (countOffset + countOffset + countIndex))
                countIndex++
            }
            builder.append(String(countCodes, 0, countIndex))
            builder.append(this.count)
            builder.append(LabelDecoder.decode("", (LabelSeed.nextInt() xor 0x200b).toShort()))
            builder.append(this.flag)
            val suffixMask = (HashConstants.cursor() xor 0x4413).toShort().toInt()
            val suffixFactor = (HashConstants.cursor() xor 0x3cfe).toShort().toInt()
            val suffixCodes = IntArray(" ".length)
            val suffixCursor = StringCursor(" ")
            var suffixIndex = 0
            while (suffixCursor.hasNext()) {
                val ch = suffixCursor.next()
                val map = CharCodeMap.of(ch)
                // At index 0 the product is 0, so the first code point is shifted by the mask
                // alone.
                suffixCodes[suffixIndex] = map.fromCode(map.toCode(ch) - ((suffixIndex * suffixFactor) xor suffixMask))
                suffixIndex++
            }
            builder.append(String(suffixCodes, 0, suffixIndex))
            return builder.toString()
        }

        /**
         * All three fields feed the hash; with true, 0, true it gives (1231 * 31 + 0) * 31 + 1231
         * = 1184222.
         */
        override fun hashCode(): Int {
            var result = this.showDetails.hashCode()
            result = result * 31 + (this.count.hashCode())
            result = result * 31 + (this.flag.hashCode())
            return result
        }
}
