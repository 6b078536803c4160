/*
 * Lazy initializer that copies the current config into a new mutable state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class StateInitializer
(private val state: State<DoseConfigTimeState>) : Function0<MutableState<DoseConfigTimeState?>?>
{
	override fun invoke(): MutableState<DoseConfigTimeState?>
	{
		// The config is read once, so later changes to the source state do not reach the new
		// state.
		return mutableStateOf(
		  state.value.config)
	}
}
