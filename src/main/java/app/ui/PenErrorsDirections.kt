/*
 * Bundles a Boolean flag, an Int index and a G7PenErrors value as navigation arguments for one
 * fixed action. The Bundle is rebuilt on every read of arguments, and the errors value is stored
 * as Parcelable or Serializable depending on which interface the G7PenErrors class implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors
import java.io.Serializable

@MarkerAnnotation
data class PenErrorsDirections(
    val flag: Boolean = true,
    val index: Int = DefaultValues.defaultIndex,
    val errors: G7PenErrors = G7PenErrors.PHONE_LOCATION
) : NavDirections {

    override val actionId: Int
        get() = ActionIds.penErrors

    override val arguments: Bundle
        get() {
        // A new Bundle is built on each access, so callers never share one instance.
        val bundle = Bundle()
        bundle.putBoolean(
            StringDecoderC.decodeString("", (SeedRandom.nextInt() xor -27838).toShort(), (SeedRandom.nextInt() xor -3694).toShort()),
            flag
        )
        bundle.putInt(decodeKeyName("", (PcgRandom.getSeedInt() xor 15607).toShort(), (PcgRandom.getSeedInt() xor 21833).toShort()), index)
        // The key is resolved once and shared by both storage branches
        val errorsKey = BoundServiceConnection.decodeKey("", (SeedHolder.seedKey() xor 4072).toShort())
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; if it
        // implements neither, errors is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(G7PenErrors::class.java)) {
            bundle.putParcelable(errorsKey, errors as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(G7PenErrors::class.java)) {
            bundle.putSerializable(errorsKey, errors as Serializable)
        }
        return bundle
    }
}
