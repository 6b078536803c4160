/*
 * Wraps share dialog callbacks and a visibility state into a no-argument action that hands them to
 * onShareDialogAction.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ShareDialogAction(private val confirm: () -> Unit, private val enabled: () -> Boolean, private val dismiss: () -> Unit, private val cancel: () -> Unit, private val showState: MutableState<Boolean>) : () -> Unit {
	/**
	 * showState is passed wrapped in SetFlagTrue, not directly.
	 */
	override operator fun invoke() = onShareDialogAction(this.confirm, this.enabled, SetFlagTrue(showState), this.dismiss, this.cancel)
}
