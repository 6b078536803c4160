/*
 * Exception whose message is computed on every read by decoding with two keys drawn from
 * KeySource.
 */
package app.ui

class ScreenException : Exception() {
    override val message: String?
        get() {
            val firstKey = KeySource.next()
            val secondKey = KeySource.next()
            return StringCipher.decode("", (firstKey xor 0x622f).toShort(), (secondKey xor 0x3b4a).toShort())
        }
}
