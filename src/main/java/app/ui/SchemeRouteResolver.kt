/*
 * Image loader resolver that accepts Uri data only when its scheme matches an expected scheme
 * decoded at run time, and then builds a SchemeLoader.
 */
package app.ui

import android.net.Uri

class SchemeRouteResolver : Resolver<kotlin.Any?> {
    override fun resolve(p1: Any?, p2: ImageLoadRequest, p3: ImageLoader): AsyncLoader? {
        // Data that is not a Uri fails this cast with a ClassCastException.
        return resolveUri(p1 as Uri, p2, p3)
    }
    fun resolveUri(data: Uri, request: ImageLoadRequest, imageLoader: ImageLoader): AsyncLoader? {
        val scheme = data.scheme
        // The expected scheme is stored encoded and decoded at run time.
        val shift = (StringKeySeed.value() xor 0xb80).toShort()
        // Shift and offset come from the same seed, XORed with different constants.
        val offset = (StringKeySeed.value() xor 0x78e).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point moves back by shift plus its position plus offset within its codec's
            // index range.
            codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (shift + count) - offset)
            count++
        }
        // A null or different scheme returns null.
        if (scheme != String(codePoints, 0, count)) {
            return null
        }
        return SchemeLoader(data, request)
    }
}
