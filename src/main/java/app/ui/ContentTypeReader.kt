/*
 * Reads one header from the held response and parses it as a MediaType. The header name is decoded
 * on every call.
 */
package app.ui

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ContentTypeReader(private val responseHolder: ResponseHolder) : () -> MediaType? {
    override fun invoke(): MediaType? {
        val headers = responseHolder.headers

        // Header name is decoded in place
        val k1 = SeedProvider.getSeedInt()
        val offset = (k1 xor 0x4321).toShort()
        val k2 = SeedProvider.getSeedInt()
        val step = (k2 xor 0x4848).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(ch)
            val code = mapper.toCode(ch)
            // The key depends on the position: index times step, xored with offset. At index 0 the
            // key is just offset.
            val key = (index * step) xor offset.toInt()
            codes[index] = mapper.fromCode(key + code)
            index++
        }

        val contentType = headers[String(codes, 0, index)]
        // A null header value gives null, and toMediaTypeOrNull also returns null for text it
        // cannot parse.
        return contentType?.toMediaTypeOrNull()
    }
}
