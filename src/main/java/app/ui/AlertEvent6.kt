/*
 * Defines an alert-type pen event whose equals, hashCode and toString all go through one private
 * dispatcher. The dispatcher takes the code modulo a RandomSeed-derived divisor and picks a case,
 * and codes with no case go to the superclass dispatch. The companion builds a shared INSTANCE and
 * decodes the text handed to the superclass constructor.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

@Keep
class AlertEvent6 : PenEventInfo(decodeConstructorString(), PenEventType.Alert, null) {
    private fun dispatchCall(i: Int, vararg a: Any?): Any? {
        val index = i % (-1102158945 xor RandomSeed.getSeedInt())
        val r: Any? = when (index) {
            // Any AlertEvent6 matches, so all instances compare equal to one another.
            1930 -> { this === a[0] || a[0] is AlertEvent6}
            5601 -> { -1368300532}
            9584 -> {
                // Decodes the protected string
                val key = (StringSeed.getSeedInt() xor 0x3552).toShort().toInt()
                val chars = IntArray("".length)
                val source = CharStream("")
                var position = 0
                while (source.hasNext()) {
                    val ch = source.nextChar()
                    val codec = CharCodec.forChar(ch)
                    // Each character is shifted by three times the key plus its position.
                    chars[position] = codec.encode(codec.decode(ch) + key + key + key + position)
                    position++
                }
                String(chars, 0, position)
            }
            else -> return super.dispatch(index, *a)
        }
        return r
    }
    override fun equals(other: Any?) = dispatchCall(148882, other) as Boolean
    override fun hashCode() = dispatchCall(299505) as Int
    override fun toString() = dispatchCall(634130) as String
    override fun dispatch(i: Int, vararg a: Any?) = dispatchCall(i, *a)
    companion object {
        @JvmField
        val INSTANCE = AlertEvent6()

        // Decodes the protected string handed to the superclass
        private fun decodeConstructorString(): String {
            val key = (CipherSeed.getSeedInt() xor 0x22f4).toShort().toInt()
            val chars = IntArray("".length)
            val source = CharStream("")
            var position = 0
            while (source.hasNext()) {
                val ch = source.nextChar()
                val codec = CharCodec.forChar(ch)
                // Unlike the dispatcher's case, the key is xored with the position rather than
                // added to it.
                chars[position] = codec.encode(codec.decode(ch) + (key xor position))
                position++
            }
            return String(chars, 0, position)
        }
    }
}
