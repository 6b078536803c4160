/*
 * Navigation directions that carry one AlertProfileType argument to the action in
 * ResourceIds35.profileActionId. Being a data class, two instances are equal when their type is
 * equal. Each read of arguments builds a new Bundle, works out the key from KeySeed values, and
 * stores type as Parcelable or Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections19(val type: AlertProfileType) : NavDirections {
    override val actionId: Int = ResourceIds35.profileActionId

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Bundle key of the type argument, decoded at runtime.
            val keySeed = KeySeed.next()
            // offset and shift come from separate KeySeed.next() draws mixed with fixed masks, so
            // the key depends on both draws.
            val offset = ((29529.inv() and keySeed) or (keySeed.inv() and 0x7359)).toShort()
            val keySeed2 = KeySeed.next()
            val shift = ((keySeed2 or 0x5DB6) and (keySeed2.inv() or 23990.inv())).toShort()
            // codes gets one slot per source character; count tracks how many are filled, and only
            // those become the key.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is decoded by its codec, raised by offset plus its index plus
                // shift, then encoded back.
                codes[count] = codec.encode(codec.decode(codePoint) + (offset + count) + shift)
                count++
            }
            val key = String(codes, 0, count)
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(key, type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(key, type as Serializable)
            } else {
                // Reached only when AlertProfileType implements neither interface; the message
                // starts with the class name.
                throw UnsupportedOperationException(
                    AlertProfileType::class.java.name +
                        StringDecoder15.decode("", (SeedProvider5.nextInt() xor 0x26FF).toShort(), SeedProvider5.nextInt().let { ((it or 0x1B34) and (it.inv() or 6964.inv())).toShort() })
                )
            }
            return result
        }
}
