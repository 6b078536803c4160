/*
 * Declares a singleton Alert event for PenEventInfo whose name comes from decodeAlertName when the
 * object is initialized; any AlertEvent3 is equal to it, and its hash is a fixed constant.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

@Keep
object AlertEvent3 : PenEventInfo(decodeAlertName(), PenEventType.Alert, null) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is AlertEvent3
    }

    override fun hashCode(): Int {
        return -685473249
    }

    override fun toString(): String {
        val seed = DispatchKey.value()
        return TextDecoder.decode("", (seed xor 0x67b6).toShort(), (DispatchKey.value() xor 0x7e6).toShort())
    }
}

// Decodes the event name code point by code point against the key table.
private fun decodeAlertName(): String {
    val mask = (StringKey.value() xor 0x7dcb).toShort()
    val codePoints = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        val key = KeyTable.keys[index % KeyTable.keys.size]
        // Subtracts (mask + index) xor a key picked cyclically by index, so keys repeat once the
        // text is longer than the table.
        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - ((mask + index) xor key.toInt()))
        index++
    }
    return String(codePoints, 0, index)
}
