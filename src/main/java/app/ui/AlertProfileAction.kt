/*
 * Describes a navigation action carrying one alert profile type. Each read of arguments builds a
 * new Bundle and stores the profile under a key rebuilt character by character, choosing the put
 * call by whether the profile type is Parcelable or Serializable; toString wraps the type in text
 * built the same way.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileAction(val profileType: AlertProfileType) : NavDirections
{
    override val actionId: Int = Ids.actionAlertsInfoToAlertProfile

    override val arguments: Bundle
        get()
        {
            val bundle = Bundle()
            // Tested on the class rather than the value, so every profile takes the same branch;
            // Parcelable wins when a type implements both.
            val isParcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
            // Decodes the argument key.
            val keyMask = (BundleKeySeed.value() xor 0x2A0).toShort()
            val keyCodes = IntArray("".length)
            val keyCursor = CharCursor("")
            var keyLength = 0
            while (keyCursor.hasNext())
            {
                val ch = keyCursor.next()
                val codec = CharCodec.forChar(ch)
                // Each code is the source code plus the mask xor'd with the index, so index 3 adds
                // mask xor 3.
                keyCodes[keyLength] = codec.fromCode((keyMask.toInt() xor keyLength) + codec.toCode(ch))
                keyLength++
            }
            val computeDirectionHash = String(keyCodes, 0, keyLength)
            if (isParcelable)
            {
                bundle.putParcelable(computeDirectionHash, profileType as Parcelable)
            }
            else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java))
            {
                bundle.putSerializable(computeDirectionHash, profileType as Serializable)
            }
            else
            {
                val nextInt2 = ErrorKeySeed.value()
                // Reached when the type is neither Parcelable nor Serializable, so reading
                // arguments fails with an exception naming the class.
                throw UnsupportedOperationException(AlertProfileType::class.java.getName() + ErrorTextDecoder.decode("", ((nextInt2 or -20314) and (nextInt2.inv() or 20313)).toShort()))
            }
            return bundle
        }

    override fun toString(): String
    {
        val type = profileType
        val builder = StringBuilder()
        // Decodes the text placed before the type.
        val offset = (TextKeySeed.value() xor 0x6936).toShort()
        val step = (TextKeySeed.value() xor 0x152D).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext())
        {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // Each code drops by offset plus index plus step, so the shift grows by one per
            // character.
            codes[length] = codec.fromCode(codec.toCode(ch) - (offset + length) - step)
            length++
        }
        return builder.append(String(codes, 0, length)).append(type)
            .append(SuffixDecoder.decode("", (SeedRandom2.nextInt() xor 0x67FB).toShort())).toString()
    }
}
