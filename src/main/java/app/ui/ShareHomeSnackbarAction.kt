/*
 * Navigation action to the share_home_snackbar destination that packs the snackbar type and
 * message into the Bundle the navigation library reads.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeSnackbarType
import java.io.Serializable

data class ShareHomeSnackbarAction(
    val type: ShareHomeSnackbarType,
    val message: String
) : NavDirections {
    override val actionId: Int = R.id.share_home_snackbar

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments.
            val result = Bundle()
            // Parcelable is tried before Serializable, and a type that is neither throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ShareHomeSnackbarType::class.java)) {
                result.putParcelable("", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShareHomeSnackbarType::class.java)) {
                result.putSerializable("", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(ShareHomeSnackbarType::class.java.name + "")
            }
            result.putString("", this.message)
            return result
        }
}
