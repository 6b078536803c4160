/*
 * Wraps a snackbar type as navigation directions whose arguments getter builds a new Bundle on
 * each read, storing the type under KEY.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerSnackbarType

import java.io.Serializable

data class FollowerSnackbarDirections(val type: ShareFollowerSnackbarType) : NavDirections {

    override val actionId: Int = ActionIds.shareFollowerSnackbarAction

    override val arguments: Bundle
        get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; a type
        // implementing neither makes every read of arguments throw.
        if (!Parcelable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)) {
            if (Serializable::class.java.isAssignableFrom(ShareFollowerSnackbarType::class.java)) {
                result.putSerializable(KEY, type)
            } else {
                throw UnsupportedOperationException(ShareFollowerSnackbarType::class.java.name + "")
            }
        } else {
            result.putParcelable(KEY, type as Parcelable)
        }
        return result
    }

    companion object {
        private const val KEY = ""
    }
}
