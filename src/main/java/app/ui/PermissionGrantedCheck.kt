/*
 * Wraps a runtime permission check as a callable that returns true only when granted.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionGrantedCheck(
    val context: Context,
    val permission: String,
) : () -> Boolean {
    /**
     * Queried on every call, so the result reflects grants or revocations made after construction.
     */
    override fun invoke(): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
