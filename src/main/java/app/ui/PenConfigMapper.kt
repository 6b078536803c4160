/*
 * Maps pen settings to an NFC pen configuration, or to null when the device model equals a string
 * built at runtime by shifting code points with two keys.
 */
@file:JvmName("PenConfigMapper")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

fun toPenConfiguration(settings: PenSettings): NFCPenConfiguration? {
    val deviceModel = settings.deviceModel
    // Both keys are narrowed to Short, so only their low 16 bits take part in the shift.
    val s = (SeededRandom2.nextSecureInt() xor 1443).toShort()
    val s2 = (SeededRandom2.nextSecureInt() xor 25646).toShort()
    // Decodes the obfuscated comparison string code point by code point
    val charArray = IntArray("".length)
    val cursor = StringCursor("")
    var j = 0
    while (cursor.hasNext()) {
        val i6 = cursor.next()
        val i7 = FieldCodec.forCodePoint(i6)
        val i8 = i7.decode(i6)
        // Each code point is moved down by s plus its index, then by s2, before it is encoded
        // again.
        charArray[j] = i7.encode(i8 - (s + j) - s2)
        j++
    }
    // Only the first j entries were filled by the loop.
    val newString = String(charArray, 0, j)
    // Any other model yields a configuration built from the model preview, medication, pen color
    // and action type.
    return if (deviceModel == newString) null else NFCPenConfiguration(
        PenModelPreview.fromDeviceModel(settings.deviceModel),
        settings.medication,
        settings.penColor,
        settings.actionType
    )
}
