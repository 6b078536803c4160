/*
 * Describes navigation to the pairing dialog. The action id is fixed, and each read of arguments
 * builds a new Bundle holding title, message and timeout.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PairingDialogDirections(
	val title: String,
	val message: String,
	val showTimeout: Int = DefaultValues.showTimeout,
) : NavDirections {
	override val actionId: Int = ActionIds.actionPairingDialog
	override val arguments: Bundle
		get() {
			val result = Bundle()
			result.putString("", title)
			result.putString("", message)
			result.putInt("", showTimeout)
			return result
		}
}
