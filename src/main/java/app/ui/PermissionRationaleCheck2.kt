/*
 * Reports whether the system advises showing a permission rationale, returning false whenever no
 * activity is available.
 */
package app.ui

import android.app.Activity
import androidx.core.app.ActivityCompat

class PermissionRationaleCheck2(
    private val activity: Activity?,
    private val permission: String,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return activity?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
        } ?: false
    }
}
