/*
 * Builds the navigation arguments for one alert-settings action. The data class returns a fixed
 * action id, and each read of `arguments` creates a new Bundle. Bundle keys are decoded at runtime
 * from seeds xored with constants. The two typed values are stored as Parcelable or Serializable,
 * depending on which interface their class implements, and the flag and level are stored as
 * primitives.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

@MarkerAnnotation
data class AlertSettingsDirections3(
    val profileType: AlertProfileType,
    val alertTypes: AlertTypes = AlertTypes.FallingFast,
    val flag: Boolean = true,
    val level: Int = DefaultValues.DEFAULT_LEVEL
) : NavDirections {
    /**
     * The action id is the same for every instance, whatever the field values.
     */
    override val actionId: Int = ResourceIds35.alertSettingsActionId
    override val arguments: Bundle
        get() {
            val result = Bundle()
            val alertTypesKey = KeyStringDecoder.decode("", (AlertTypeKeySeed.seed() xor 0x31d3).toShort(), (AlertTypeKeySeed.seed() xor 0x7728).toShort())
            // If AlertTypes is neither Parcelable nor Serializable, the value is left out
            // silently, unlike profileType below, which throws.
            if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                result.putParcelable(alertTypesKey, this@AlertSettingsDirections3.alertTypes as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                result.putSerializable(alertTypesKey, this@AlertSettingsDirections3.alertTypes as Serializable)
            }
            // Decodes the bundle key for the profile type argument.
            val profileKeySeed = (ProfileKeySeed.seed() xor 0x4d5f).toShort()
            val profileKeyCodes = IntArray("".length)
            val profileKeyReader = EncodedStringReader("")
            var profileKeyLength = 0
            while (profileKeyReader.hasNext()) {
                val code = profileKeyReader.next()
                val codec = CharCodec.forCode(code)
                // Each decoded code is shifted up by the seed xored with its position, so the
                // shift differs from one character to the next.
                profileKeyCodes[profileKeyLength] = codec.encode((profileKeySeed.toInt() xor profileKeyLength) + codec.decode(code))
                profileKeyLength++
            }
            val profileTypeKey = String(profileKeyCodes, 0, profileKeyLength)
            val componentName = AlertProfileType::class.java.name
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(profileTypeKey, this@AlertSettingsDirections3.profileType as Parcelable)
            } else {
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as Parcelable.
                if (!Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    // Decodes the message suffix appended to the class name.
                    val messageSeed = (MessageSeed.seed() xor 0x122c).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = EncodedStringReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.next()
                        val codec = CharCodec.forCode(code)
                        // This shift is subtracted, where the key loop above adds it.
                        messageCodes[messageLength] = codec.encode(codec.decode(code) - (messageSeed.toInt() xor messageLength))
                        messageLength++
                    }
                    // The message is the profile class name followed by the decoded suffix.
                    throw UnsupportedOperationException(componentName + String(messageCodes, 0, messageLength))
                }
                result.putSerializable(profileTypeKey, this@AlertSettingsDirections3.profileType as Serializable)
            }
            // The default values, true and DEFAULT_LEVEL, are written as well, so the receiver
            // always finds these keys.
            result.putBoolean(StringDecoder7.decode("", (FlagKeySeed.seed() xor 0xffff86a9.toInt()).toShort()), this@AlertSettingsDirections3.flag)
            result.putInt(StringDecoder10.decode("", (LevelKeySeed.seed() xor 0x7207).toShort()), this@AlertSettingsDirections3.level)
            return result
        }
}
