/*
 * Navigation directions that carry an alert profile type and a delay setting type to a destination
 * with a fixed action ID. Each read of arguments builds a new Bundle. Each value is stored under a
 * decoded key as Parcelable or Serializable, chosen by checking the declared class at runtime.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType
import java.io.Serializable

data class AlertDelayDirections2(
    val alertProfileType: AlertProfileType,
    val delaySettingType: DelaySettingType = DelaySettingType.HIGH_ALERT_REPEAT
) : NavDirections {

    override val actionId: Int = ActionIds.ALERT_DELAY_DIRECTIONS2

    /**
     * Puts both properties into a new [Bundle], as a Parcelable or Serializable depending on
     * their types.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that is both Parcelable and Serializable is
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(StringDecoder14.decodeString("",
                    (HashConstants.getHash() xor 0x5621).toShort()), this.alertProfileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(StringDecoder14.decodeString("",
                    (HashConstants.getHash() xor 0x5621).toShort()), this.alertProfileType as Serializable)
            } else {
                // A profile type that is neither Parcelable nor Serializable fails the whole read.
                throw UnsupportedOperationException(AlertProfileType::class.java.name + run {
                    // Decodes the message suffix character by character.
                    val messageSeed = (MessageSeed.getHash() xor 0x7743).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        // The value given to fromCode adds the seed, the character's position and
                        // its own code, so the same character can map differently at each
                        // position.
                        codes[index] = codec.fromCode(messageSeed + index + codec.toCode(c))
                        index++
                    }
                    String(codes, 0, index)
                })
            }
            // Unlike the profile type, a delay type that fits neither branch is skipped without an
            // error.
            if (Parcelable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
                result.putParcelable(ScaffoldHelpers.decodeString("",
                    (KeySeed.getHash() xor 0x75ed).toShort()), this.delaySettingType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
                result.putSerializable(ScaffoldHelpers.decodeString("",
                    (KeySeed.getHash() xor 0x75ed).toShort()), this.delaySettingType as Serializable)
            }
            return result
        }
}
