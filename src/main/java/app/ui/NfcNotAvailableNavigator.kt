/*
 * Adapts the error dialog fragment into a function: each invocation passes its directions to the
 * fragment's navigateTo.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNfcNotAvailableErrorDialogFragment

class NfcNotAvailableNavigator(
	val fragment: G7PensNfcNotAvailableErrorDialogFragment,
) : Function1<NavDirections2, Unit> {
	override fun invoke(firstArg: NavDirections2) {
		fragment.navigateTo(firstArg)
	}
}
