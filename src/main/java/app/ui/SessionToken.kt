/*
 * Holds a single SharedMarker as a value type. Copy, equality and hash code depend only on the
 * token, so instances with equal tokens are interchangeable.
 */
package app.ui

class SessionToken(
    val token: SharedMarker
) : SettingScreenTagOne {
    /**
     * Returns a new instance, and reuses the current token when no argument is passed.
     */
    fun copy(token: SharedMarker = this.token): SessionToken = SessionToken(token)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionToken) return false
        if (token != other.token) return false
        return true
    }
    /**
     * Hashes the token alone, matching equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return token.hashCode()
    }
    override fun toString(): String {
        val text = StringBuilder()
            .append(RestartHelper.decode("", (CipherSeed.get() xor 0x656d).toShort(), (CipherSeed.get() xor 0x214c).toShort()))
            .append(token)
        // Decodes the closing part of the text character by character
        val base = (CipherBase.get() xor 0x38c0).toShort()
        val step = (CipherBase.get() xor 0x7f1b).toShort()
        val out = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.of(c)
            // Shifts each code point by an amount that depends on its position: n times step,
            // combined with base by xor.
            out[n] = codec.encode(codec.decode(c) + ((n * step) xor base.toInt()))
            n++
        }
        // Only the first n entries of out are filled, so n sets the length of the suffix.
        return text.append(String(out, 0, n)).toString()
    }
}
