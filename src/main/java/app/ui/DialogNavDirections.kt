/*
 * Builds navigation directions that carry a title, a message and a duration. Each read puts them
 * into a fresh Bundle under keys produced by decoding calls, and toString joins decoded text
 * pieces with the three values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation directions that carry a [titleText], a [messageText] and a
 * [duration] (defaults to [ResourceIds97.defaultDuration]) as arguments.
 *
 * [actionId] is always [ResourceIds35.dialogAction].
 */
data class DialogNavDirections(
    val titleText: String,
    val messageText: String,
    val duration: Int = ResourceIds97.defaultDuration,
) : NavDirections {
    override val actionId: Int = ResourceIds35.dialogAction

    /**
     * A new Bundle is built on each read, so two callers never get the same instance.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putString(UomScreenKt.unscramble("", (HashConstants.getHash() xor 0x4a59).toShort(), (HashConstants.getHash() xor 0x5762).toShort()), titleText)
                putString(PhotoPickerScreen.decodeString("", (SeedHolder.seedKey() xor 0x7a1f).toShort()), messageText)
                val seed = SeededRandom2.nextSecureInt()
                // The masked expression equals seed xor 0x220f; for example, a seed of 0 gives
                // 0x220f.
                putInt(ScaffoldHelpers.decode("", ((seed or 0x220f) and (seed.inv() or 8719.inv())).toShort()), duration)
            }

    override fun toString(): String {
        val head = StringDecoder3.decode("", (SeedProviderB.next() xor 0x5aa0).toShort()) +
            titleText +
            PairSensorScreens.decode("", (SeededRandom2.nextSecureInt() xor 0x235d).toShort()) +
            messageText
        val s = (EntropySource.current() xor 0x3237).toShort()
        val seed = EntropySource.current()
        val salt = (seed or 0x3809) and (seed.inv() or 14345.inv())
        val encoded = ActivityDetailHandler.decode("", s, salt.toShort())
        // The closing text is decoded code point by code point, shifted by a key and the position.
        val shift = ShiftSource.current()
        // The same identity applies here, so the key equals shift xor -14609.
        val key = ((shift or -14609) and (shift.inv() or (-14609).inv())).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each output code is twice the key plus the position plus the input code, mapped back
            // through the codec; for example, key 3, index 1 and code 10 give 17.
            codes[index] = codec.fromCode(key + key + index + codec.toCode(codePoint))
            index++
        }
        // Only the first index slots of codes were filled, so the string stops there.
        return head +
            encoded +
            duration +
            String(codes, 0, index)
    }
}
