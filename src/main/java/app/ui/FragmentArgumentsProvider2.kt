/*
 * Supplies a fragment's arguments Bundle as a no-argument function, and throws
 * IllegalStateException naming the fragment when no arguments are set.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider2(private val fragment: Fragment) : () -> Bundle {

    @Override
    override fun invoke(): Bundle {
        val arguments = fragment.getArguments()
        // When arguments are present they are returned directly, and nothing is decoded.
        if (arguments != null) {
            return arguments
        }
        // The message is the decoded prefix, then the fragment's toString, then the decoded
        // suffix.
        val builder = StringBuilder()
        // Both parts of the message are decoded at runtime with keys derived from SeedRandom.
        val prefixKey = (SeedRandom.nextInt() xor 0xffffecd4.toInt()).toShort()
        val prefixSeed = SeedRandom.nextInt()
        builder.append(
            StatusBannerUi.decodeString(
                "",
                prefixKey,
                ((prefixSeed or 0xffffb825.toInt()) and (prefixSeed.inv() or (-18395).inv())).toShort()
            )
        ).append(fragment)

        val suffixSeed = SeedRandom.nextInt()
        val offsetKey = ((suffixSeed or 0xffffd17b.toInt()) and (suffixSeed.inv() or (-11909).inv())).toShort()
        val addKey = (SeedRandom.nextInt() xor 0xffffec6e.toInt()).toShort()
        // The array is sized to the encoded input's length, and index counts the code points
        // written, so only filled slots become text.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by offsetKey plus its position, then raised by addKey
            // before it is re-encoded.
            val shifted = codec.decode(codePoint) - (offsetKey + index)
            codes[index] = codec.encode(shifted + addKey)
            index++
        }
        val message = builder.append(String(codes, 0, index)).toString()
        throw IllegalStateException(message)
    }
}
