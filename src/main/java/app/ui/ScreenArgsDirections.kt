/*
 * Carries five navigation arguments for one fixed action and turns them into a Bundle and a
 * readable string. Each time `arguments` or `toString` is read, it rebuilds every Bundle key and
 * text label from seed values and helper calls; nothing is cached between calls. `equals` and
 * `hashCode` cover the same five fields, so equal instances always yield equal Bundles.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * When `subtitle` is omitted, its default is computed on each construction. Because it is
 * nullable, the Bundle may hold null under its key.
 */
data class ScreenArgsDirections(
    val title: String,
    val subtitle: String? = TextUnmasker.unmask(
        "",
        (MaskSeed.value() xor 0x563).toShort(),
        (MaskSeed.value() xor 0x22cb).toShort()
    ),
    val showHeader: Boolean = true,
    val position: Int = DirectionDefaults.position,
    val collapsed: Boolean = true
) : NavDirections {

    /**
     * Stored once per instance and independent of the argument values, so every instance targets
     * the same action.
     */
    override val actionId: Int = NavIds.screenArgsAction

    // Bundle keys are kept encoded and decoded each time the arguments are built.
    override val arguments: Bundle get() = Bundle().apply {
        putString(TextDecoder.decode("", (CipherSeed.value() xor 0x40c0).toShort()), subtitle)
        putString(TextRestorer.restore("", (ShiftSeed.value() xor 0x587e).toShort()), title)
        putBoolean(
            TextUnscrambler.unscramble(
                "",
                (PairSeed.value() xor 0x8622).toShort(),
                (PairSeed.value() xor 0xfa32).toShort()
            ),
            showHeader
        )
        // The value is truncated to 16 bits and then sign-extended. For example, 0x18000 becomes
        // the short 0x8000, which is -32768 as an Int.
        val intKeyBase = (MaskSeed.value() xor 0x7ef0).toShort().toInt()
        val intKeySource = ""
        // The array is sized in UTF-16 units, which is never fewer than the code point count, so
        // writes by code point index stay in bounds.
        val intKeyChars = IntArray(intKeySource.length)
        val intKeyReader = CodePointReader(intKeySource)
        var intKeyLength = 0
        while (intKeyReader.hasNext()) {
            val codePoint = intKeyReader.next()
            val codec = CharCodec.of(codePoint)
            // Each character's shift is the base XORed with its index. With base 5, indices 0, 1
            // and 2 shift by 5, 4 and 7.
            intKeyChars[intKeyLength] = codec.fromCode((intKeyBase xor intKeyLength) + codec.toCode(codePoint))
            intKeyLength++
        }
        // The length passed must be the count actually filled, not the array size, or trailing
        // zero code points would enter the key.
        putInt(String(intKeyChars, 0, intKeyLength), position)
        putBoolean(TextUnpacker.unpack("", (CipherSeed.value() xor 0x919).toShort()), collapsed)
    }

    /**
     * Compares the same five fields that `hashCode` mixes, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScreenArgsDirections

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (showHeader != other.showHeader) return false
        if (position != other.position) return false
        if (collapsed != other.collapsed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null subtitle contributes 0. Multiplication by 31 wraps on overflow. For example,
        // title hash 1 with a null subtitle gives 31 at this step.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + showHeader.hashCode()
        result = 31 * result + position
        result = 31 * result + collapsed.hashCode()
        return result
    }

    // The labels between the values are kept encoded and decoded on each call.
    override fun toString(): String {
        val prefixKey = (CipherSeed.value() xor 0x68a3).toShort().toInt()
        val prefixSource = ""
        val prefixChars = IntArray(prefixSource.length)
        val prefixReader = CodePointReader(prefixSource)
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.of(codePoint)
            // Here the index is added, not XORed, so key 3 gives shifts 3, 4 and 5.
            prefixChars[prefixLength] = codec.fromCode(prefixKey + prefixLength + codec.toCode(codePoint))
            prefixLength++
        }
        val builder = StringBuilder().append(String(prefixChars, 0, prefixLength)).append(title)
        builder.append(TextDecipher.decipher("", (ShiftSeed.value() xor 0x5c13).toShort())).append(subtitle)
        builder.append(
            TextRevealer.reveal(
                "",
                (OffsetSeed.value() xor 0x47af).toShort(),
                (OffsetSeed.value() xor 0x6a3b).toShort()
            )
        ).append(showHeader)

        val secondKey = (OffsetSeed.value() xor 0x716a).toShort().toInt()
        val secondSource = ""
        val secondChars = IntArray(secondSource.length)
        val secondReader = CodePointReader(secondSource)
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val codec = CharCodec.of(codePoint)
            // The key is counted twice, so key 2 gives shifts 4, 5 and 6.
            secondChars[secondLength] = codec.fromCode(secondKey + secondKey + secondLength + codec.toCode(codePoint))
            secondLength++
        }
        builder.append(String(secondChars, 0, secondLength)).append(position)

        val thirdKey = (SaltSeed.value() xor 0x4d7e).toShort().toInt()
        val thirdOffset = (SaltSeed.value() xor 0x3455).toShort().toInt()
        val thirdSource = ""
        val thirdChars = IntArray(thirdSource.length)
        val thirdReader = CodePointReader(thirdSource)
        var thirdLength = 0
        while (thirdReader.hasNext()) {
            val codePoint = thirdReader.next()
            val codec = CharCodec.of(codePoint)
            // The shift is key plus offset plus index. For example, key 1 and offset 2 give 3 at
            // index 0.
            thirdChars[thirdLength] = codec.fromCode(thirdKey + thirdLength + codec.toCode(codePoint) + thirdOffset)
            thirdLength++
        }
        builder.append(String(thirdChars, 0, thirdLength)).append(collapsed)

        val suffixKey = (CipherSeed.value() xor 0xb92).toShort().toInt()
        val suffixSource = ""
        val suffixChars = IntArray(suffixSource.length)
        val suffixReader = CodePointReader(suffixSource)
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = CharCodec.of(codePoint)
            // The table is indexed cyclically by position, so it repeats once the label is longer
            // than the table.
            val tableValue = KeyTable.values[suffixLength % KeyTable.values.size].toInt()
            // For example, key 1 at index 0 with table value 3 gives (1 + 1 + 0) xor 3 = 1.
            val mixed = (suffixKey + suffixKey + suffixLength) xor tableValue
            suffixChars[suffixLength] = codec.fromCode(mixed + codec.toCode(codePoint))
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }
}
