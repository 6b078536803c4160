/*
 * Defines the singleton Status pen event info. Its name is built at construction by a
 * per-character decode loop. Its equals, hashCode and toString all pass fixed keys to one seeded
 * handle, and any selector that handle does not match goes to the superclass dispatch. Dispatch is
 * overridden so that outside callers reach the same handle.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

@StabilityInferred(parameters = 1)
@MarkerAnnotation
object PenStatusEvent2 : PenEventInfo(
    // The event name is decoded character by character against the key table.
    run {
        /**
         * The seeded mask is cut to 16 bits and sign-extended back to Int before it offsets each
         * character's code.
         */
        val mask = (NameSeed.value() xor 0x5752).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            // Keys cycle through KeyTable.KEYS by index modulo its size, so input longer than the
            // table reuses keys from the start.
            val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
            codes[index] = codec.fromCode(code - (key xor (mask + index)))
            index++
        }
        String(codes, 0, index)
    },
    PenEventType.Status,
    null,
) {
    // Every member is routed through a selector that depends on a runtime seed.
    private fun handle(key: Int, vararg args: Any?): Any? {
        val selector = key % (0xbe4e639f.toInt() xor SeedRandom.nextInt())
        return when (selector) {
            // Equality holds for the same reference or any PenStatusEvent2, and as an object it
            // has just one instance.
            1930 -> {
                val other = args[0]
                this === other || other is PenStatusEvent2
            }
            5601 -> -50560744
            9584 -> {
                val mask = (LabelSeed.value() xor 0x3634).toShort().toInt()
                val step = (LabelSeed.value() xor 0x19f9).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    val key = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                    // Unlike the name loop, this adds the keyed offset, and the mask is doubled
                    // and a step multiple of the index is added before the XOR.
                    codes[index] = codec.fromCode(code + (key xor (mask + mask + index * step)))
                    index++
                }
                String(codes, 0, index)
            }
            else -> super.dispatch(selector, *args)
        }
    }

    override fun equals(other: Any?): Boolean = handle(663214, other) as Boolean

    override fun hashCode(): Int = handle(654639) as Int

    override fun toString(): String = handle(964772) as String

    override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)
}
