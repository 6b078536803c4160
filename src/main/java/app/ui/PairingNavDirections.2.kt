/*
 * Holds a title, subtitle and step as navigation directions, with component, copy, equality, hash
 * and text members in data-class style. The argument bundle and toString text are rebuilt on every
 * access. Each key and text fragment is decoded at run time, using keys derived from seed values
 * XORed with constants. decodeGlyphs walks the encoded text one code point at a time and applies
 * the transform supplied by each call site.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

class PairingNavDirections(
    val title: String,
    val subtitle: String,
    val step: Int = DefaultValues.defaultStep,
) : NavDirections {

    /**
     * The action id comes from a shared constant, so every instance navigates along the same
     * action whatever its values.
     */
    override val actionId: Int = ActionIds.actionId

    /**
     * A new Bundle is built on each read, so edits to a returned bundle never reach this object or
     * later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()

            // The title key's transform adds titleKey XOR (index times titleStep) to each code, so
            // the shift differs at each position.
            val titleKey = (ChecksumSeed.value() xor 0xffffd3de.toInt()).toShort()
            val titleStep = (ChecksumSeed.value() xor -22825).toShort()
            result.putString(
                decodeGlyphs("") { index, code -> (titleKey.toInt() xor (index * titleStep)) + code },
                title
            )

            result.putString(StringCipher.decode("", (SessionSeed.value() xor 0x7173).toShort()), subtitle)

            // Each code of the step key has a table shift XORed with index*stepFactor+stepBase
            // subtracted from it. The modulo wraps the table index, so a key longer than the table
            // reuses its shifts.
            val stepBase = (RuntimeSeed.value() xor 0x5c1b).toShort()
            val stepFactor = (RuntimeSeed.value() xor 0xb2).toShort()
            result.putInt(
                decodeGlyphs("") { index, code ->
                    code - (KeyTable.shifts[index % KeyTable.shifts.size].toInt() xor (index * stepFactor + stepBase))
                },
                step
            )
            return result
        }

    operator fun component1(): String = title

    operator fun component2(): String = subtitle

    operator fun component3(): Int = step

    fun copy(
        title: String = this.title,
        subtitle: String = this.subtitle,
        step: Int = this.step,
    ): PairingNavDirections = PairingNavDirections(title, subtitle, step)

    /**
     * All three properties are compared, matching hashCode below, so equal directions always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairingNavDirections) return false
        return title == other.title && subtitle == other.subtitle && step == other.step
    }

    /**
     * For hashes a, b and c, the result is (a*31 + b)*31 + c, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + subtitle.hashCode()
        return result * 31 + step.hashCode()
    }

    /**
     * Four decoded fragments are interleaved with title, subtitle and step, and each fragment uses
     * its own cipher and seed-derived key.
     */
    override fun toString(): String {
        val headKey = (FrameSeed.value() xor 0x5af8).toShort()
        val head = DualKeyCipher.decode("", headKey, (FrameSeed.value() xor 0x509).toShort())
        val builder = StringBuilder().append(head).append(title)

        val separatorBase = (ProcessSeed.value() xor 0x44bc).toShort()
        val separatorOffset = (ProcessSeed.value() xor 0x2ee6).toShort()
        builder.append(decodeGlyphs("") { index, code -> separatorBase + index + code - separatorOffset })
            .append(subtitle)

        builder.append(GlyphCipher.decode("", (BuildSeed.value() xor 0x4b11).toShort())).append(step)
        return builder.append(OffsetCipher.decode("", (BuildSeed.value() xor 0x5705).toShort())).toString()
    }
}

// Maps each code point of the encoded text through the given transform.
private inline fun decodeGlyphs(encoded: String, transform: (index: Int, code: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val glyph = Glyph.of(codePoint)
        // The Glyph found for a code point turns it into a code, the transform changes that code
        // with its position, and the same Glyph turns the result back.
        codes[index] = glyph.fromCode(transform(index, glyph.toCode(codePoint)))
        index++
    }
    // index can end below encoded.length when the cursor yields fewer items than chars, so only
    // the filled prefix of codes is used.
    return String(codes, 0, index)
}
