/*
 * Builds navigation directions that carry one AlertProfileType. The arguments getter makes a new
 * Bundle on each read and stores the type under a decoded key, using putParcelable or
 * putSerializable depending on which interface AlertProfileType implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileNavDirections(val type: AlertProfileType) : NavDirections {

    override val actionId: Int = ResourceIds35.alertProfileAction

    override val arguments: Bundle
        get() {
            val result = Bundle()

            val key: String = StringDecoder4.decodeKey("", (PrimarySeed.value() xor 0x183a).toShort())

            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // a Parcelable. A type that implements neither makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(key, this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(key, this.type)
            } else {
                throw UnsupportedOperationException(
                    AlertProfileType::class.java.name +
                        StringDecoder16.decodeSuffix("", (SecondarySeed.value() xor 0x12f6).toShort())
                )
            }

            return result
        }
}
