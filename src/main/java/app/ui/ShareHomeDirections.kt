/*
 * Builds navigation directions for the share home snackbar and fills unset arguments with
 * defaults. The public builder passes its arguments and a default mask through the selector-based
 * entry. The matching case reads each value or its default and constructs
 * ShareHomeSnackbarDirections, which the builder then casts to NavDirections.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeSnackbarType

@ClassMarker
class ShareHomeDirections {
  companion object {
  // The selector is reduced by a runtime key before it is matched against a case.
  // For case 3, args[6] is a bit mask of the arguments that take their default value.
  @JvmStatic
  fun dispatchEntry(selector: Int, vararg args: Any?): Any? = when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
3 -> {
            // Example: a mask of 0x5 gives showSnackbar true and snackbarType NONE, while the
            // duration, message and action text come from args[2], args[4] and args[5].
            val showSnackbar = (if ((args[6] as Int and 0x1) != 0) true else args[1] as Boolean)
            val snackbarDurationMs = (if ((args[6] as Int and 0x2) != 0) DefaultValues.defaultDuration else args[2] as Int)
            val snackbarType = (if ((args[6] as Int and 0x4) != 0) ShareHomeSnackbarType.NONE else args[3] as ShareHomeSnackbarType)
            val snackbarMessage = (if ((args[6] as Int and 0x8) != 0) "" else args[4] as String)
            val snackbarActionText = (if ((args[6] as Int and 0x10) != 0) "" else args[5] as String)
            ShareHomeSnackbarDirections(showSnackbar, snackbarDurationMs, snackbarType, snackbarMessage, snackbarActionText)
      }
else -> null
}

  @JvmStatic
  fun directionsWithDefaults(
      directions: ShareHomeDirections?,
      showSnackbar: Boolean,
      snackbarDurationMs: Int,
      snackbarType: ShareHomeSnackbarType?,
      snackbarMessage: String?,
      snackbarActionText: String?,
      defaultMask: Int,
      marker: Any?
  ): NavDirections = dispatchEntry(
      967437, directions, showSnackbar, snackbarDurationMs, snackbarType,
      snackbarMessage, snackbarActionText, defaultMask, marker
  ) as NavDirections
  }

}
