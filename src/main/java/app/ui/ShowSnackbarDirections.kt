/*
 * A navigation action carrying a snackbar id and a snackbar type; reading arguments builds a new
 * Bundle holding both each time.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerSnackbarType
import java.io.Serializable

public data class ShowSnackbarDirections(
  public val snackbarId: Int = DefaultValues.defaultSnackbarId,
  public val type: ShareFollowerSnackbarType = ShareFollowerSnackbarType.NONE
) : NavDirections {
  override val actionId: Int
        get() = ResourceIds35.actionShowSnackbar

  override val arguments: Bundle
        get() {
    val result = Bundle()
    result.putInt("", this.snackbarId)
    // The type is stored as a Parcelable when its class implements Parcelable, otherwise as a
    // Serializable; if it is neither, the Bundle holds only the id.
    if (Parcelable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)) {
      result.putParcelable("", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)) {
      result.putSerializable("", this.type)
    }
    return result
  }
}
