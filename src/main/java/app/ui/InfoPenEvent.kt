package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType

/**
 * Event label for [PenEventType.Info] for which [PenEventLabel.ctaUrl] is null.
 */
object InfoPenEvent : PenEventLabel(
    label = infoLabel(),
    penEventType = PenEventType.Info,
    ctaUrl = null
)

// Decodes the label text with the shared key table.
private fun infoLabel(): String {
    val base = (DispatchKey.value() xor 0x21b2).toShort()
    val step = (DispatchKey.value() xor 0x72fe).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        val tableKey = KeyTable.values[index % KeyTable.values.size]
        val mask = tableKey.toInt() xor (base + base + index * step)
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) + mask)
        index++
    }
    return String(codePoints, 0, index)
}
