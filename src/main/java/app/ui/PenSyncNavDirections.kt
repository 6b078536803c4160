/*
 * Navigation directions for the pen-sync action, carrying a flag, a count and a label, each with a
 * default. The arguments getter builds a new Bundle on every access and stores the three values
 * under decoded keys. toString joins decoded text pieces with the three values. Equality and
 * hashing come from the data class and cover those values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PenSyncNavDirections(
        val flag: Boolean = true,
        val count: Int = DefaultValues.defaultCount,
        val label: String = StringDecoder1.decode("", (SeedProvider2.seed() xor 0x684a).toShort())
    ) : NavDirections {
        /**
         * This ID is the same for every instance, so only the arguments tell two directions apart.
         */
        override val actionId: Int = ActionIds.penSync
        
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean(ExceptionMessages.decode("", (SeedProvider1.seed() xor 0x7412).toShort()), this.flag)
                result.putInt(
                    StringDecoder2.decode(
                        "",
                        (SeedProvider1.seed() xor 0x2687).toShort(),
                        (SeedProvider1.seed() xor 0x1dd3).toShort()
                    ),
                    this.count
                )
                result.putString(StringDecoder3.decode("", (SeedProvider2.seed() xor 0x1c65).toShort()), this.label)
                return result
            }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(
                    StringDecoder4.decode(
                        "",
                        (SeedProvider3.seed() xor 0xffffbc7e.toInt()).toShort(),
                        (SeedProvider3.seed() xor 0xffffca93.toInt()).toShort()
                    )
                )
                .append(this.flag)
                .append(StringDecoder5.decode("", (SeedProvider4.seed() xor 0x669e).toShort()))
                .append(this.count)
            // Decodes the text placed before the label, shifting each code point by the key table and its position
            val shift = (SeedProvider2.seed() xor 0x4630).toShort()
            // Sized by UTF-16 length. Code points never outnumber chars, so index stays in bounds,
            // and only the filled prefix becomes the string.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The key table repeats by position: with four entries, index 5 uses entry 1 and
                // an offset of shift plus 5.
                val keyPart = KeyTable.values[index % KeyTable.values.size]
                val offset = shift + index
                // The Short shift plus the Int index widens to Int before the XOR.
                codes[index] = codec.fromValue(value - (offset xor keyPart.toInt()))
                index++
            }
            val labelPart = builder.append(String(codes, 0, index)).append(this.label)
            val firstKey = (SeedProvider5.seed() xor 0x51a0).toShort()
            val secondSeed = SeedProvider5.seed()
            return labelPart.append(StringDecoder6.decode("", firstKey, (secondSeed xor 0xf93).toShort())).toString()
        }
    }
