/*
 * Builds the navigation directions for the alert settings action. It carries a profile type and an
 * int value, each with a default, and fixes the action id when the object is constructed. Reading
 * arguments packs both values into a new Bundle, under keys decoded at that moment.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertSettingsDirections13(
    val profileType: AlertProfileType = AlertProfileType.PRIMARY,
    val value: Int = DefaultValues.defaultValue
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Decode the bundle key of the profile type
            val shift = (BundleKeySeed.seed() xor 0x3943).toShort()
            val offset = (BundleKeySeed.seed() xor 0xc93).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                // Each code point is moved back by shift plus its position and then forward by
                // offset before it is re-encoded.
                codes[index] = codec.encode(codec.decode(codePoint) - (shift + index) + offset)
                index++
            }
            val profileTypeKey = String(codes, 0, index)
            when {
                // Parcelable is checked first, so a type that is both is stored as Parcelable. If
                // it is neither, the profile type is left out of the bundle.
                Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) -> result.putParcelable(profileTypeKey, this.profileType as Parcelable)
                Serializable::class.java.isAssignableFrom(AlertProfileType::class.java) -> result.putSerializable(profileTypeKey, this.profileType)
            }
            // The value is always stored as an int.
            result.putInt(StringDecoder4.decode("", (ArgKeySeed.seed() xor -0x6d0f).toShort()), this.value)
            return result
        }

    override val actionId: Int = ActionIds.alertSettingsAction
}
