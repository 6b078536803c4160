/*
 * Navigation directions that carry an alert profile type and a delay setting type to the
 * destination. The arguments getter builds the Bundle. Each bundle key is derived at runtime from
 * a seed provider, XORed with fixed constants. Each value is stored as Parcelable when its
 * declared class implements it, otherwise as Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType
import java.io.Serializable

data class AlertSettingsDirections8(
    val alertProfileType: AlertProfileType,
    val delaySettingType: DelaySettingType = DelaySettingType.HIGH_ALERT
) : NavDirections {
    override val actionId: Int = ResourceIds35.actionId

    /**
     * Computed on every read, so each access returns a new Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Both shorts are the seed XORed with fixed constants, so changing either constant
            // changes the key the destination must read.
            val alertProfileTypeKey = StringDecoder12.decode(
                "",
                (SeedProvider3.getSeedInt() xor 28091).toShort(),
                (SeedProvider3.getSeedInt() xor 22853).toShort()
            )
            // The check uses the declared class, not the runtime instance, and Parcelable wins
            // when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(alertProfileTypeKey, this.alertProfileType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    // Decodes the suffix of the exception message
                    val messageSeedA = (MessageSeedProvider.getSeedInt() xor (-18865)).toShort()
                    val messageSeedB = (MessageSeedProvider.getSeedInt() xor (-480)).toShort()
                    val messageCodes = IntArray("".length)
                    val messageIterator = CodeIterator("")
                    var messageLength = 0
                    // Each code is shifted by seedA plus its index minus seedB, so if seedA minus
                    // seedB is 3, position 0 shifts by 3 and position 2 by 5.
                    while (messageIterator.hasNext()) {
                        val code = messageIterator.next()
                        val codec = CharCodec.forCode(code)
                        messageCodes[messageLength] =
                            codec.encode(codec.decode(code) + messageSeedA + messageLength - messageSeedB)
                        messageLength++
                    }
                    throw UnsupportedOperationException(
                        AlertProfileType::class.java.name + String(messageCodes, 0, messageLength)
                    )
                }
                result.putSerializable(alertProfileTypeKey, this.alertProfileType as Serializable)
            }
            // Decodes the bundle key for delaySettingType
            val delaySeedA = (SeedProvider.getSeedInt() xor 4489).toShort()
            val delaySeedB = (SeedProvider.getSeedInt() xor 569).toShort()
            val delayCodes = IntArray("".length)
            val delayIterator = CodeIterator("")
            var delayLength = 0
            while (delayIterator.hasNext()) {
                val code = delayIterator.next()
                val codec = CharCodec.forCode(code)
                delayCodes[delayLength] = codec.encode(codec.decode(code) - (delaySeedA + delayLength) + delaySeedB)
                delayLength++
            }
            val delaySettingTypeKey = String(delayCodes, 0, delayLength)
            // If neither interface applies, this value is left out of the bundle without an
            // exception.
            if (Parcelable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
                result.putParcelable(delaySettingTypeKey, this.delaySettingType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
                result.putSerializable(delaySettingTypeKey, this.delaySettingType as Serializable)
            }
            return result
        }
}
