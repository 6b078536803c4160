/*
 * Wraps ActivityCompat's rationale check for one permission as a Boolean function, returning false
 * when the activity is null.
 */
package app.ui

import android.app.Activity

import androidx.core.app.ActivityCompat

class PermissionRationaleCheck(private val activity: Activity?, private val permission: String) : () -> Boolean {

    override operator fun invoke(): Boolean = activity?.let {
        ActivityCompat.shouldShowRequestPermissionRationale(
            it,
            permission
        )
    } ?: false
}
