/*
 * Builds a navigation action to R.id.action_to_ongoingOverridesFragment that carries one
 * AlertProfileType. Each read of arguments creates a new Bundle, and the storage method is chosen
 * from the declared class AlertProfileType rather than from the runtime object.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections27(val type: AlertProfileType) : NavDirections {
    override val actionId: Int = R.id.action_to_ongoingOverridesFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            // The argument key and the error text are stored encoded
            val key = TwoKeyDecoder.decode("", (ArgumentKeySeed.value() xor 0x31d5).toShort(), (ArgumentKeySeed.value() xor 0x5df5).toShort())
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as a Parcelable. If it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                putParcelable(key, type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                putSerializable(key, type)
            } else {
                throw UnsupportedOperationException(AlertProfileType::class.java.name + TwoKeyMessageDecoder.decode("", (MessageSeed.value() xor 0x283b).toShort(), (MessageSeed.value() xor 0x6796).toShort()))
            }
        }
}
