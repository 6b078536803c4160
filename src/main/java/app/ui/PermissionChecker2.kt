/*
 * Boolean callback that reports whether the given permission is granted to the supplied context,
 * checking again on every call.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionChecker2(private val context: Context, private val permission: String) : ()-> Boolean{
      override fun invoke(): Boolean {
            return ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED
      }
}
