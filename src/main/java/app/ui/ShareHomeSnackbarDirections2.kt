/*
 * Describes a navigation action to a share-home snackbar and packs its type, message, dismissible
 * flag, duration and action text into a Bundle for the destination.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeSnackbarType
import java.io.Serializable

data class ShareHomeSnackbarDirections2(
    val type: ShareHomeSnackbarType,
    val message: String,
    val dismissible: Boolean = true,
    val durationMillis: Int = DefaultValues.durationMillis,
    val actionText: String = ""
) : NavDirections {
    override val actionId: Int = ResourceIds35.resourceId325

    /**
     * Each read builds a new Bundle from the current property values, so changes to the copied
     * data class appear in the next read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // a Parcelable; a type implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ShareHomeSnackbarType::class.java)) {
                result.putParcelable(KEY_TYPE, this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShareHomeSnackbarType::class.java)) {
                result.putSerializable(KEY_TYPE, this.type)
            } else {
                throw UnsupportedOperationException(ShareHomeSnackbarType::class.java.name)
            }
            result.putString(KEY_MESSAGE, this.message)
            result.putBoolean(KEY_DISMISSIBLE, this.dismissible)
            result.putInt(KEY_DURATION, this.durationMillis)
            result.putString(KEY_ACTION_TEXT, this.actionText)
            return result
        }

    /**
     * These constants name the Bundle entries written by the arguments getter.
     */
    companion object {
        const val KEY_TYPE = ""

        const val KEY_MESSAGE = ""

        const val KEY_DISMISSIBLE = ""

        const val KEY_DURATION = ""

        const val KEY_ACTION_TEXT = ""
    }
}
