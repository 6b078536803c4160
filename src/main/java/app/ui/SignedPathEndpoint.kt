/*
 * Endpoint requiring session and signature, whose path is a decoded prefix followed by the
 * constructor's url.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.AbstractEndpoint

class SignedPathEndpoint(url: String) : AbstractEndpoint()  {

    override val useSession: Boolean = true
    override val useSignature: Boolean = true

    // The path prefix is stored encoded and decoded at construction time.
    override val path: String = run {
        // Both values come from DecodeKey XORed with fixed constants, truncated to 16 bits and
        // sign-extended back to Int.
        val offset = (DecodeKey.get() xor 0x1556).toShort().toInt()
        val shift = (DecodeKey.get() xor 0x1a0a).toShort().toInt()
        val codes = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code is moved back by offset plus its position, then forward by shift, within
            // its codec.
            codes[index] = codec.fromCode(codec.codeOf(codePoint) - (offset + index) + shift)
            index++
        }
        String(codes, 0, index)
    } + url

    // The endpoint routes no dispatch codes.
    override fun dispatch(index: Int, vararg args: Any?): Any? = null
}
