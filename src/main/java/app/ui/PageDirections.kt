/*
 * Describes one navigation step as a NavDirections value that carries a target page id and a
 * clear-navigation flag, each with a default. The navigation component reads actionId and
 * arguments. arguments packs the two fields into a Bundle under keys built at runtime, so a
 * receiving screen must read them under the same keys. toString builds a readable form from text
 * pieces that use the same per-character transform style.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class PageDirections(
    val pageId: Int = PageIds.startPage,
    val navigateClear: Boolean = true
) : NavDirections {

    /**
     * Every instance uses the same action id, whatever its page id.
     */
    override val actionId: Int = ResourceIds35.pageAction

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Both key values come from the same hash value, each xored with a different constant
            // and narrowed to 16 bits.
            val keyShift = (HashConstants.getHash() xor 0x2b4a).toShort()
            val keyStep = (HashConstants.getHash() xor 0x43f1).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            // Decodes the obfuscated argument name one character at a time
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // Each character code is shifted by (index times keyStep) xor keyShift, so at
                // index 2 with keyStep 3 and keyShift 1 the shift is 6 xor 1 = 7.
                codes[length] = codec.fromCode(((length * keyStep) xor keyShift.toInt()) + codec.toCode(c))
                length++
            }
            // Each read of arguments returns a new Bundle rather than a cached one.
            bundle.putInt(String(codes, 0, length), pageId)
            bundle.putBoolean(StringDecoder.decode("", (SeedRandom.nextInt() xor -13851).toShort()), navigateClear)
            return bundle
        }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixKey1 = SeededRandom2.nextSecureInt()
        val prefixKey2 = SeededRandom2.nextSecureInt()
        val withPageId = builder.append(
            StringCipher.decode("", (prefixKey1 xor 0x7ce8).toShort(), (prefixKey2 xor 0x688a).toShort())
        ).append(pageId)

        val sepShift = (MersenneTwister.nextInt() xor 0x4463).toShort()
        val sepOffset = (MersenneTwister.nextInt() xor 0x52f4).toShort()
        val sepCodes = IntArray("".length)
        val sepCursor = CharCursor("")
        var sepLength = 0
        while (sepCursor.hasNext()) {
            val c = sepCursor.next()
            val codec = CharCodec.of(c)
            // Each separator code moves by sepOffset minus (sepShift plus index), so the shift
            // shrinks by one at each position.
            sepCodes[sepLength] = codec.fromCode(codec.toCode(c) - (sepShift + sepLength) + sepOffset)
            sepLength++
        }
        val withFlag = withPageId.append(String(sepCodes, 0, sepLength)).append(navigateClear)

        val endShift = (SeedProviderB.nextInt() xor 0x351c).toShort()
        val endOffset = (SeedProviderB.nextInt() xor 0xe31).toShort()
        val endCodes = IntArray("\n".length)
        val endCursor = CharCursor("\n")
        var endLength = 0
        while (endCursor.hasNext()) {
            val c = endCursor.next()
            val codec = CharCodec.of(c)
            // Each closing code moves by endShift plus index minus endOffset, so the shift grows
            // by one at each position.
            endCodes[endLength] = codec.fromCode(endShift + endLength + codec.toCode(c) - endOffset)
            endLength++
        }
        return withFlag.append(String(endCodes, 0, endLength)).toString()
    }

}
