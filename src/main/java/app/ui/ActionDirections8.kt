/*
 * Describes a navigation action carrying two boolean flags and a retry count. Equality and hashing
 * compare exactly those three values, while arguments and toString build their text pieces at call
 * time through decodeText, each piece shifted by seed-derived short values and its position.
 * decodeText reads code points through CharCursor and lets FieldCodec turn each one into a number
 * and back.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

// Rebuilds an obfuscated string code point by code point; [shift] maps (index, decoded value) to the output value.
private inline fun decodeText(encoded: String, shift: (Int, Int) -> Int): String {
    val out = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasMore()) {
        val c = cursor.nextChar()
        val codec = FieldCodec.of(c)
        // Each character is decoded by its own codec, shifted by its position, then re-encoded by
        // that same codec.
        out[index] = codec.charOf(shift(index, codec.valueOf(c)))
        index++
    }
    // Only the first index slots hold results, so any unused capacity is dropped.
    return String(out, 0, index)
}

/**
 * Defaults let callers omit any argument; retryCount falls back to a shared resource value.
 */
data class ActionDirections8(val flagA: Boolean = true, val retryCount: Int = ResourceIds97.defaultRetryCount, val flagB: Boolean = true) : NavDirections {
    override val actionId: Int = ResourceIds35.navigationAction

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDirections8) return false
        if (this.flagA != other.flagA) return false
        if (this.retryCount != other.retryCount) return false
        if (this.flagB != other.flagB) return false
        return true
    }

    override fun hashCode(): Int {
        var result = flagA.hashCode()
        // Hashes the same three fields that equals compares, so equal directions always produce
        // equal hash codes.
        result = 31 * result + retryCount
        result = 31 * result + flagB.hashCode()
        return result
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The keys are recomputed on every read of arguments, each narrowed to Short after an
            // xor with a constant.
            val keyBaseA = (PcgRandom.getSeedInt() xor 19262).toShort()
            val keyStepA = (PcgRandom.getSeedInt() xor 0x3c92).toShort()
            result.putBoolean(decodeText("") { index, value -> (ParcelUtils.KEYS[index % ParcelUtils.KEYS.size].toInt() xor (keyBaseA + keyBaseA + index * keyStepA)) + value }, this.flagA)
            val keyMaskB = (SeedProviderB.seed() xor 0x74a4).toShort()
            val keyStepB = (SeedProviderB.seed() xor 10303).toShort()
            result.putInt(decodeText("") { index, value -> ((index * keyStepB) xor keyMaskB.toInt()) + value }, this.retryCount)
            val keyBaseC = (SeedRandom.nextInt() xor 0xfffff6c1.toInt()).toShort()
            result.putBoolean(decodeText("") { index, value -> value - (keyBaseC + index) }, this.flagB)
            return result
        }

    override fun toString(): String {
        val headMask = (KeySeed.value() xor 28381).toShort()
        val headStep = (KeySeed.value() xor 2809).toShort()
        val head = decodeText("") { index, value -> value - (ParcelUtils.KEYS[index % ParcelUtils.KEYS.size].toInt() xor (index * headStep + headMask)) }
        val middleBase = (SeedRandom.nextInt() xor 0xffffbd75.toInt()).toShort()
        val middleShift = (SeedRandom.nextInt() xor 0xffff8bf1.toInt()).toShort()
        val middle = decodeText("") { index, value -> value - (middleBase + index) + middleShift }
        val tailBase = (PcgRandom.getSeedInt() xor 0x6a81).toShort()
        val tailShift = (PcgRandom.getSeedInt() xor 28772).toShort()
        val tail = decodeText("") { index, value -> tailBase + index + value - tailShift }
        val end = TextDecoder.decode("", (KeySalt.value() xor 4604).toShort())
        // The fields are interleaved with the four decoded pieces in declaration order.
        return "$head${this.flagA}$middle${this.retryCount}$tail${this.flagB}$end"
    }
}
