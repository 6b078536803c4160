package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The no-followers screen's argument: whether it opens at the end of the invitation flow (its view model then
 * shows the snackbar); the share home screen opens it with none.
 */
data class ShareNoFollowersFragmentArgs(val shareArgs: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareNoFollowersFragmentArgs {
            bundle.setClassLoader(ShareNoFollowersFragmentArgs::class.java.classLoader)
            return ShareNoFollowersFragmentArgs(bundle.getBoolean("shareArgs", false))
        }
    }
}
