/*
 * Logs one event on CustomerMessageViewModel, then calls onDone. The label comes from
 * StringDecoder13, keyed by the HashConstants hash. The attributes come from
 * MessageStateKt.defaultMap(). The event name is built one code point at a time from KeyTable2 and
 * two keys taken from SeedProviderB.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel

class LogEventAction(
    private val viewModel: CustomerMessageViewModel,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val model = viewModel
        val hash = HashConstants.getHash()
        // The or/and pair equals hash xor 0x5281, and toShort keeps its low 16 bits; baseKey below
        // uses the same pattern.
        val label = StringDecoder13.decodeString("", ((hash or 0x5281) and (hash.inv() or 21121.inv())).toShort())
        val attributes = MessageStateKt.defaultMap()
        val seed = SeedProviderB.nextValue()
        val baseKey = ((seed or 0x3cd2) and (seed.inv() or 15570.inv())).toShort()
        val stepKey = (SeedProviderB.nextValue() xor 0x7944).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        // Builds the event name from the key table, one code point at a time.
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = FieldCodec.of(ch)
            var offset = codec.offsetOf(ch)
            val tableKey = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
            var sum = baseKey + baseKey
            var carry = index * stepKey
            // Adds carry to sum bit by bit: 5 and 3 step through 6/2, 4/4, 0/8 and 8/0, which
            // gives 8.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // This is sum xor tableKey; the next loop adds offset to it the same way.
            var mixed = (sum.inv() and tableKey) or (tableKey.inv() and sum)
            while (offset != 0) {
                val partial = mixed xor offset
                offset = (mixed and offset) shl 1
                mixed = partial
            }
            codePoints[index] = codec.toCodePoint(mixed)
            // Equals index + 1, since (a and b) + (a or b) = a + b; for example, 2 gives 0 + 3.
            index = (index and 1) + (index or 1)
        }
        val eventName = String(IntArray(index) { codePoints[it] }, 0, index)
        model.logEvent(eventName, label, attributes)
        onDone.invoke()
    }
}
