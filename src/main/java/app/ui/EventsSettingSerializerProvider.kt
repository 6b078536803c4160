/*
 * Builds a kotlinx object serializer for the EventsSettingScreen singleton; its serial name comes
 * from StringCipher.decode with two shorts derived from CipherKey.value(), and the suppression
 * allows the internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

fun EventsSettingSerializerProvider(): KSerializer<SettingScreen.EventsSettingScreen> {
    val screen = SettingScreen.EventsSettingScreen
    val first = (CipherKey.value() xor 0x172d).toShort()
    val key = CipherKey.value()
    val serialName = StringCipher.decode("", first, (key xor 0x4533).toShort())
    return ObjectSerializer(serialName, screen, emptyArray())
}
