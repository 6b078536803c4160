package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexSearchBarState(
	initialSearchText: TextFieldValue = TextFieldValue("")
) {
	/**
	 * Backed by Compose state, so readers of searchText recompose whenever the text changes.
	 */
	var searchText: TextFieldValue by mutableStateOf(initialSearchText)
		private set

	/**
	 * Update the text state of this UI.
	 *
	 * @param newVal The new text entered into the textfield.
	 */
	fun updateSearchText(newVal: TextFieldValue) {
		searchText = newVal
	}
}

/**
 * Remembers a [DexSearchBarState] that starts with [initialSearchText].
 */
@Composable
fun rememberSearchBarState(initialSearchText: TextFieldValue = TextFieldValue("")): DexSearchBarState =
    remember { DexSearchBarState(initialSearchText) }
