/*
 * Computes messageKey once, when the object initializes: each source character is offset by a
 * KeyTable2 entry chosen by index and XORed with twice a seed-derived short plus the index.
 */
package app.ui

object AppConstants5 {
    @JvmField
    val messageKey: String

    init {
        // Runtime-keyed decoding against the shared key table
        val k = (KeySeed.value() xor 0x5e96).toShort()
        val raw =
            ("" as java.lang.CharSequence)
                .chars()
                .toArray()
        val key = KeyTable2.keys
        val chars = IntArray(raw.size)
        var idx = 0
        var keyIdx = 0
        while (idx < raw.size) {
            val c = raw[idx].toChar()
            val decoded = c.toInt()
            // The modulo wraps the table, so input longer than the table reuses its entries from
            // the start.
            val keyMixed = key[keyIdx % key.size].toInt() xor (k + k + idx)
            chars[idx] = decoded + keyMixed
            idx++
            keyIdx++
        }
        messageKey = String(chars, 0, idx)
    }
}
