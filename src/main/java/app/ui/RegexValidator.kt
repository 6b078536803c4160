/*
 * Checks an email by rebuilding a regular expression from an encoded string on every call and
 * requiring the whole address to match it; the error text given at construction is kept alongside.
 */
package app.ui

import androidx.compose.runtime.Stable

@Stable
class RegexValidator(override val error: String) : EmailValidator {

    override fun validate(email: String): Boolean {
        // Decodes the pattern string.
        val key = (KeyProvider.key() xor 0x3079).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val index = mapper.toIndex(codePoint)
            // The shift for each position mixes the key-table entry, cycled by position, with
            // twice the key plus the position, so it varies from one character to the next.
            val shift = KeyTable.values[length % KeyTable.values.size].toInt() xor (key + key + length)
            codePoints[length] = mapper.fromIndex(shift + index)
            length++
        }
        // Only the first length code points are used, and Regex.matches needs the entire email to
        // match, not just a substring.
        val pattern = Regex(String(codePoints, 0, length))
        return pattern.matches(email)
    }
}
