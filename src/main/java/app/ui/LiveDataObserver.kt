/*
 * Pushes each incoming UI state into a mediator live data, except null and default states.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

internal class LiveDataObserver(val liveData: MediatorLiveData<UiStateBase?>): (UiStateBase?) -> Unit {

	// Forwards every non-default state to the mediator.
	override fun invoke(state: UiStateBase?) {
		// A null state is dropped silently here.
		state?.let { current ->
			if (current is DefaultUiState) return@let
			current.let { dataState ->
				InsulinPenScreensKt2.setState(liveData, dataState)
			}
		}
	}

}
