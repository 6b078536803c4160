/*
 * Runs onDismiss and then sets visibleState to false, but only while visible and condition()
 * returns true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ConditionalDismiss(
	val condition: (() -> Boolean),
	val onDismiss: () -> Unit,
	val visibleState: MutableState<Boolean>
): () -> Unit {
	override fun invoke() {
		// The && short-circuits, so condition() is not evaluated while hidden.
		if(
			visibleState.value
			&& condition()
		) {
			onDismiss()
			visibleState.value = false
		}
	}
}
