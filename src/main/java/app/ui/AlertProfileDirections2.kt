/*
 * Builds the navigation directions for the alert profile action, carrying one AlertProfileType
 * argument. Reading arguments creates a new Bundle and stores the type under a key from
 * decodeString. It checks at runtime whether the type's class is Parcelable or Serializable to
 * pick the put method, and throws if it is neither.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections2(val type: AlertProfileType) : NavDirections {
    override val actionId: Int = ResourceIds35.actionAlertProfile

    override val arguments: Bundle
        get() {
            val result = Bundle()
            val key = decodeString(
                "",
                (RandomSource.nextInt3() xor 0x258d).toShort()
            )
            // Parcelable is tested first, so a type that implements both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(key, type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(key, type as Serializable)
            } else {
                // The message suffix is stored encoded and decoded here at runtime.
                val shift = (MersenneTwister.nextInt() xor 0x3b8e).toShort()
                val encoded = ""
                val decoded = IntArray(encoded.length)
                val iterator = CodePointIterator(encoded)
                var length = 0
                while (iterator.hasMore()) {
                    val codePoint = iterator.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    // Each code point is shifted down by shift plus its position, so the first by
                    // shift and the second by shift + 1.
                    decoded[length] = mapper.fromValue(mapper.toValue(codePoint) - (shift + length))
                    length++
                }
                // The message is the type's fully qualified class name followed directly by the
                // decoded suffix.
                throw UnsupportedOperationException(AlertProfileType::class.java.name + String(decoded, 0, length))
            }
            return result
        }
}
