/*
 * Defines the single status pen event, using a name computed at class load, the Status event type
 * and a null third value.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

object PenStatusEvent : PenEventInfo(decodeName(), PenEventType.Status, null) {
    override fun equals(other: Any?): Boolean {
        // Any PenStatusEvent counts as equal, so this also matches instances that were not
        // obtained through the object reference.
        return this === other || other is PenStatusEvent
    }

    override fun hashCode(): Int {
        // The hash is a fixed constant, consistent with the type-based equals.
        return -1794556291
    }

    override fun toString(): String {
        val seed = SeedProviderB.seed()
        return TextDecoder.decode("", (seed xor 0x488e).toShort())
    }
}

// Decodes the event name code point by code point.
private fun decodeName(): String {
    val s = (RandomRanges.nextInt3() xor 0x5051).toShort()
    val s1 = (RandomRanges.nextInt3() xor 0x2ae0).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var j = 0
    while (reader.hasNext()) {
        val cp = reader.next()
        val codec = FieldCodec.of(cp)
        // The shift grows by one per position: the code point at j = 2 is offset by s + 2 - s1.
        codePoints[j] = codec.encode(s + j + codec.decode(cp) - s1)
        j++
    }
    // Only the first j slots are used, which is the count of code points actually written.
    return String(codePoints, 0, j)
}
