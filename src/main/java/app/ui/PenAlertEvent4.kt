/*
 * Defines a singleton event of type PenEventType.Alert. Its name and its string form are both
 * computed at runtime from seed keys rather than held as plain literals.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

@GeneratedMarker
object PenAlertEvent4 : PenEventInfo(alertEventName(), PenEventType.Alert, null) {

    /**
     * Equality rests on type alone.
     */
    override fun equals(obj: Any?): Boolean {
        return this === obj || obj is PenAlertEvent4
    }

    /**
     * A fixed hash matches that type-only equality.
     */
    override fun hashCode(): Int {
        return 712564365
    }

    /**
     * The text is decoded with the seed key xored by a fixed constant.
     */
    override fun toString(): String {
        val key = SeedHolder.seedKey()
        return StringDecoder.decode("", (key xor 0x2e87).toShort())
    }
}

// Decodes the event name handed to the base class.
private fun alertEventName(): String {
    val key = (SeedSource.seedKey() xor 0x59da).toShort()
    val codePoints = IntArray("".length)
    val cursor = StringCursor("")
    var count = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        // Each code point is shifted by its index xored with the key.
        codePoints[count] = codec.fromCode((count xor key.toInt()) + codec.toCode(ch))
        count++
    }
    return String(codePoints, 0, count)
}
