/*
 * Describes the navigation action to the invite-follower edit destination, carrying three
 * arguments that have defaults. The arguments getter builds a new Bundle on every read, putting
 * the email flag, follower index and notify flag under keys computed at run time from seed values
 * and decoder helpers. toString builds its text the same way, joining decoded labels with the
 * three values. As a data class, its equality and hashing use only these three constructor fields.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class InviteFollowerEditDirections(
    val isSendEmailDefault: Boolean = true,
    val followerIndex: Int = DefaultValues.DEFAULT_FOLLOWER_INDEX,
    val notify: Boolean = true
) : NavDirections {

    override val actionId: Int = R.id.action_invite_follower_edit

    // Argument keys are stored encoded and decoded on every call.
    override val arguments: Bundle
        get() = Bundle().apply {
            val keySalt = (KeySeed.value() xor 0x620b).toShort()
            val keyOffset = (KeySeed.value() xor 0x7cba).toShort()
            val keyCodePoints = IntArray("".length)
            val keyIterator = CodePointIterator("")
            var keyLength = 0
            while (keyIterator.hasNext()) {
                val codePoint = keyIterator.next()
                val codec = CharCodec.forChar(codePoint)
                // Each output code point is the decoded input plus the salt and its position,
                // minus the offset, then re-encoded with the same codec.
                keyCodePoints[keyLength] = codec.encode(keySalt + keyLength + codec.decode(codePoint) - keyOffset)
                keyLength++
            }
            putBoolean(String(keyCodePoints, 0, keyLength), isSendEmailDefault)
            // The index and notify keys come from their own decoders, each given a short derived
            // from its seed.
            putInt(IndexKeyDecoder.decode("", (IndexSeed.value() xor 0x3257).toShort()), followerIndex)
            putBoolean(FlagKeyDecoder.decode("", (FlagSeed.value() xor 0x1f43).toShort()), notify)
        }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                PrefixDecoder.decode(
                    "",
                    (PrefixSeed.value() xor 0x643f).toShort(),
                    (PrefixSeed.value() xor 0x6e7d).toShort()
                )
            )
            .append(isSendEmailDefault)
            .append(SeparatorDecoder.decode("", (FlagSeed.value() xor 0x1947).toShort()))
            .append(followerIndex)
            .append(LabelDecoder.decode("", (IndexSeed.value() xor 0x584c).toShort()))
            .append(notify)
        // Closing text is stored encoded and decoded here.
        val suffixSalt = (SuffixSeed.value() xor -6364).toShort()
        val suffixCodePoints = IntArray("".length)
        val suffixIterator = CodePointIterator("")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val codePoint = suffixIterator.next()
            val codec = CharCodec.forChar(codePoint)
            // Same scheme as the first argument key, but with no offset subtracted.
            suffixCodePoints[suffixLength] = codec.encode(suffixSalt + suffixLength + codec.decode(codePoint))
            suffixLength++
        }
        return builder.append(String(suffixCodePoints, 0, suffixLength)).toString()
    }
}
