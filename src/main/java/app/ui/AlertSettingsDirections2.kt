/*
 * Builds a navigation action to the alert settings screen, carrying an alert profile type and an
 * index as bundle arguments for the navigation library.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * The type defaults to SECONDARY and the index to DefaultValues.DEFAULT_INDEX when the caller
 * omits them.
 */
data class AlertSettingsDirections2(
    val type: AlertProfileType = AlertProfileType.SECONDARY,
    val index: Int = DefaultValues.DEFAULT_INDEX
) : NavDirections {
    override val actionId: Int
        get() = ActionIds.ACTION_ID

    /**
     * A new Bundle is built on every read, so changes to a returned bundle are not kept.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Parcelable check runs first, so a type that is both is stored as Parcelable; if
            // it is neither, the type is left out and only the index is written.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable("", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable("", this.type as Serializable)
            }
            result.putInt("", this.index)
            return result
        }
}
