/*
 * Navigation action that packs an alert profile's type, alert kind, enabled flag and level into a
 * Bundle for the destination with id ActionIds.profileAlertAction. Each Bundle key is computed at
 * runtime by a helper or an inline loop, and is not a literal. The receiving screen can read a
 * value only under the same computed key.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileAction2(
    val profileType: AlertProfileType,
    val alertTypes: AlertTypes = AlertTypes.BriefSensorIssue,
    val enabled: Boolean = true,
    val level: Int = DefaultValues.defaultLevel,
) : NavDirections {
    override val actionId: Int = ActionIds.profileAlertAction

    /**
     * Every read builds a new Bundle from the current property values.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            val key1 = CountryOfResidenceScreen.decodeString("", (SeedHolder.seedKey() xor 0x7E0E).toShort(), (SeedHolder.seedKey() xor 0x276E).toShort())
            // Parcelable is checked before Serializable, so a type that is both is stored as
            // Parcelable. If AlertTypes is neither, alertTypes is left out of the Bundle with no
            // error.
            if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                result.putParcelable(key1, alertTypes as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                result.putSerializable(key1, alertTypes as Serializable)
            }
            val key2 = ComposeHelpers.decryptString("", (SeedSource2.nextSecureInt() xor 0x23CF).toShort())
            // Same check as for alertTypes, but here a type that is neither Parcelable nor
            // Serializable makes the getter throw.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(key2, profileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(key2, profileType as Serializable)
            } else {
                // Decodes the message suffix character by character
                val messageSeedA = (SeedHolder.seedKey() xor 0x234).toShort()
                val messageSeedB = (SeedHolder.seedKey() xor 0x208).toShort()
                val messageChars = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageCount = 0
                while (messageReader.hasMore()) {
                    val codePoint = messageReader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val value = mapper.toValue(codePoint)
                    // Each output code point is the input value plus messageSeedA plus its
                    // position, minus messageSeedB.
                    val base = messageSeedA + messageCount
                    messageChars[messageCount] = mapper.fromValue(base + value - messageSeedB)
                    messageCount++
                }
                // The exception message begins with the class name, followed by the decoded
                // suffix.
                throw UnsupportedOperationException(AlertProfileType::class.java.name + String(messageChars, 0, messageCount))
            }
            // Decodes the key character by character using the shared key table
            val key3SeedA = (SeedSource3.seedValue() xor 0x5F71).toShort()
            val key3SeedB = (SeedSource3.seedValue() xor 0x1308).toShort()
            val key3Chars = IntArray("".length)
            val key3Reader = CodePointReader("")
            var key3Count = 0
            while (key3Reader.hasMore()) {
                val codePoint = key3Reader.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                // The mask cycles through KeyTable by position modulo its size, so a key longer
                // than the table reuses its entries.
                val mask = KeyTable.values[key3Count % KeyTable.values.size].toInt()
                // The shift grows by key3SeedB at each position, starting from key3SeedA.
                val shift = key3Count * key3SeedB + key3SeedA
                key3Chars[key3Count] = mapper.fromValue(value - (shift xor mask))
                key3Count++
            }
            val key3 = String(key3Chars, 0, key3Count)
            result.putBoolean(key3, enabled)
            val key4 = StringDecoderC.decodeString("", (SeedSource4.seedValue() xor 0x273B).toShort(), (SeedSource4.seedValue() xor 0x3A7).toShort())
            // level defaults to DefaultValues.defaultLevel when the caller omits it.
            result.putInt(key4, level)
            return result
        }
}
