package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexSearchBarState(
	initialSearchText: TextFieldValue = TextFieldValue("")
) {
	/**
	 * Backed by Compose state, so readers of getSearchText recompose whenever the text changes.
	 */
	private val searchText = mutableStateOf(initialSearchText)

	private fun setSearchText(value: TextFieldValue) {
		searchText.value = value
	}

	/**
	 * Update the text state of this UI.
	 *
	 * @param newVal The new text entered into the textfield.
	 */
	fun updateSearchText(newVal: TextFieldValue) {
		searchText.value = newVal
	}

	fun getSearchText() = searchText.value
}
