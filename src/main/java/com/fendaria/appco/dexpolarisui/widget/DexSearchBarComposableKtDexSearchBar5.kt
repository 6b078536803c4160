/*
 * Stores every argument of DexSearchBar as a field so the call can be replayed from a composable
 * context. Invoking the object renders the search bar with exactly those values.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DexSearchBarComposableKtDexSearchBar5(
	private val modifier: Modifier,
	private val searchBarState: DexSearchBarState,
	private val strings: SearchBarStringCollection,
	private val enabled: Boolean,
	private val testTag: String,
	private val textFieldId: String,
	private val cancelId: String,
	private val dictateId: String,
	private val clickDebounce: Long,
	private val searchDebounce: Long,
	private val onValueChange: (String) -> Unit
) {
	@Composable
	operator fun invoke() {
		// Arguments are passed by position, so their order must match DexSearchBar's parameter
		// list.
		DexSearchBar(
			modifier,
			searchBarState,
			strings,
			enabled,
			testTag,
			textFieldId,
			cancelId,
			dictateId,
			clickDebounce,
			searchDebounce,
			onValueChange,
		)
	}
}
