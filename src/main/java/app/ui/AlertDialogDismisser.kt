/*
 * Dismisses the fragment's dialog when invoked with true; a false argument does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogFragment

class AlertDialogDismisser(private val dialogFragment: GlucoseInAppAlertDialogFragment) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		return if (it) dialogFragment.requireDialog().dismiss() else Unit
	}
}
