/*
 * Callback object that passes its held Boolean state and true to setVisible on every invocation.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class DismissAction(
	private val state: MutableState<Boolean>
) : Function0<Unit> {
	public override operator fun invoke() {
		setVisible(state, true)
	}

}
