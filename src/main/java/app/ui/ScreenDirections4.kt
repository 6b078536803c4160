/*
 * Builds the navigation arguments for one screen action as an Android Bundle and prints them as
 * text. Every Bundle key and every label in toString is worked out at runtime. Some come from
 * decoder calls that are given a short made by xoring a source value with a constant. The rest
 * come from the private helpers below, which each shift every code point of a literal by a
 * key-derived amount plus its position.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * When title is omitted, defaultTitle runs again for each such construction, and duration falls
 * back to NavDefaults.defaultDuration.
 */
@GeneratedMarker
data class ScreenDirections4(
    val name: String,
    val title: String? = defaultTitle(),
    val visible: Boolean = true,
    val duration: Int = NavDefaults.defaultDuration,
    val enabled: Boolean = true
) : NavDirections {

    /**
     * Every instance reports the same action, whatever its arguments.
     */
    override val actionId: Int = ActionIds.actionScreen4

    /**
     * A fresh Bundle is built on each read, so changes to a returned Bundle never reach this
     * instance; a null title is stored as a null string.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString(titleKey(), title)
            // Each key depends on its source value and constant together, so changing either
            // changes the key under which the value is stored.
            putString(HealthSystemsScreenKt.decode("", (SeededRandom2.nextSecureShort() xor 0x7ea6).toShort()), name)
            putBoolean(visibleKey(), visible)
            putInt(StringDecoder14.decode("", (HashConstants.getHash() xor 0x1fc7).toShort()), duration)
            putBoolean(StringDecoder16.decode("", (DecoderUtils.value() xor 0xbcf).toShort()), enabled)
        }

    override fun toString(): String {
        // Field values follow their labels in declaration order: name, title, visible, duration,
        // enabled, then a closing piece.
        return StringBuilder()
            .append(toStringPrefix())
            .append(name)
            .append(StringDecoder17.decode("", (DecoderUtils.value() xor 0x1425).toShort()))
            .append(title)
            .append(
                DualKeyDecoder.decode(
                    "",
                    (KeySource.value() xor 0x31d5.inv()).toShort(),
                    (KeySource.value() xor 0x67be.inv()).toShort()
                )
            )
            .append(visible)
            .append(StringDecoder19.decode("", (KeySource.value() xor 0xffffc970.toInt()).toShort()))
            .append(duration)
            .append(enabledLabel())
            .append(enabled)
            .append(StringDecoder20.decode("", (MaskSource.value() xor 0x44d5).toShort()))
            .toString()
    }
}

// The helpers below decode obfuscated literals code point by code point with keys taken from the seed sources.

private fun defaultTitle(): String {
    val shift = (HashConstants.getHash() xor 0x5cd4).toShort()
    val offset = (HashConstants.getHash() xor 0x625d).toShort()
    // The array is sized by UTF-16 length, which is at least the code point count, and index
    // counts only filled slots for the String call.
    val chars = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // For example, shift 3, offset 1, index 2 turn value 100 into 100 - 5 + 1 = 96.
        chars[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) + offset)
        index++
    }
    return String(chars, 0, index)
}

private fun titleKey(): String {
    val seed = (SeededRandom2.nextSecureShort() xor 0x1225).toShort()
    val chars = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // For example, seed 4 at index 1 turns value 50 into 50 - 9 = 41.
        chars[index] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + index))
        index++
    }
    return String(chars, 0, index)
}

private fun visibleKey(): String {
    val base = (SeededRandom2.nextSecureShort() xor 0x311e).toShort()
    val step = (SeededRandom2.nextSecureShort() xor 0xe2d).toShort()
    val chars = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // For example, base 6, step 3, index 2 give 6 xor 6 = 0, leaving the value unchanged.
        chars[index] = codec.fromValue(codec.toValue(codePoint) - (base.toInt() xor (index * step)))
        index++
    }
    return String(chars, 0, index)
}

private fun toStringPrefix(): String {
    val shift = (KeySource.value() xor 0x5cbe.inv()).toShort()
    val chars = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // The shift is added here, not subtracted, growing by one per position.
        chars[index] = codec.fromValue(shift + index + codec.toValue(codePoint))
        index++
    }
    return String(chars, 0, index)
}

private fun enabledLabel(): String {
    val shift = (SaltSource.value() xor 0x69cd).toShort()
    val offset = (SaltSource.value() xor 0x35b6).toShort()
    val chars = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // For example, shift 2, offset 1, index 0 turn value 60 into 63.
        chars[index] = codec.fromValue(shift + index + codec.toValue(codePoint) + offset)
        index++
    }
    return String(chars, 0, index)
}
