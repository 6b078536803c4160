/*
 * Builds the navigation action toward the delay setting screen for one alert profile. Reading the
 * arguments derives two Bundle keys through the same codec loop, then stores the profile type and
 * the delay type under them as Parcelable or Serializable, depending on which interface each class
 * implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType
import java.io.Serializable

data class AlertProfileDelayDirections(
    val profileType: AlertProfileType,
    val delayType: DelaySettingType = DelaySettingType.LOW_ALERT_REPEAT
) : NavDirections {
    /**
     * Same destination id for every instance, whatever the two arguments are.
     */
    override val actionId: Int = NavActionIds.alertProfileToDelaySetting

    /**
     * Recomputed on every read, so each access builds a new Bundle and runs both key loops again.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Bundle keys are kept encoded and decoded at runtime
            val typeKeyBase = (_u1ad5u1ad1_6.`ࡳ`() xor 0x5263).toShort()
            val typeKeyChars = IntArray("".length)
            val typeKeyReader = _u1ad4u865("")
            var typeKeyLength = 0
            // Each step reads one code, picks a codec for it, and turns twice the base, plus the
            // position, plus the codec's value for that code, into one code point.
            while (typeKeyReader.`_᫑ᫍ᫑`()) {
                val code = typeKeyReader.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(code)
                typeKeyChars[typeKeyLength] =
                    codec.`_᫃᫃`(typeKeyBase + typeKeyBase + typeKeyLength + codec.`ࡣ᫃`(code))
                typeKeyLength++
            }
            val typeKey = String(typeKeyChars, 0, typeKeyLength)
            // Decided by the declared class, not the instance; if it implements neither interface,
            // reading the arguments throws with the class name in the message.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                bundle.putParcelable(typeKey, (this.profileType as Parcelable))
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                bundle.putSerializable(typeKey, (this.profileType as Serializable))
            } else {
                throw UnsupportedOperationException(
                    AlertProfileType::class.java.getName() +
                        _u1acd_3.`ࡧ`("", (_u1ac3u865.`ࡳ`() xor 0x5164).toShort())
                )
            }
            // One source value XORed with two different constants gives this key's base and its
            // separate offset.
            val delayKeyBase = (u860u873.`ࡳ`() xor 0x69d9).toShort()
            val delayKeyOffset = (u860u873.`ࡳ`() xor 0x20ee).toShort()
            val delayKeyChars = IntArray("".length)
            val delayKeyReader = _u1ad4u865("")
            var delayKeyLength = 0
            while (delayKeyReader.`_᫑ᫍ᫑`()) {
                val code = delayKeyReader.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(code)
                delayKeyChars[delayKeyLength] =
                    codec.`_᫃᫃`(delayKeyBase + delayKeyLength + codec.`ࡣ᫃`(code) + delayKeyOffset)
                delayKeyLength++
            }
            val delayKey = String(delayKeyChars, 0, delayKeyLength)
            // Unlike the profile type, no else branch: a delay type class that is neither
            // Parcelable nor Serializable is just left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
                bundle.putParcelable(delayKey, (this.delayType as Parcelable))
            } else if (Serializable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
                bundle.putSerializable(delayKey, (this.delayType as Serializable))
            }
            return bundle
        }
}
