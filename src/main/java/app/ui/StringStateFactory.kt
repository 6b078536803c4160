/*
 * Used as a factory function: each call wraps the same existing string state in a new outer
 * MutableState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StringStateFactory(private val state: MutableState<String>) : () -> MutableState<MutableState<String>> {
	override fun invoke(): MutableState<MutableState<String>> {
		return mutableStateOf(state)
	}
}
