/*
 * Handles the keyboard action by sending the current search text straight to the callback held in
 * State, bypassing the debounce applied to typed text.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State
import app.ui.MarkerAnnotation

@MarkerAnnotation
class SearchKeyboardActionHandler(
    private val searchBarState: DexSearchBarState,
    private val onDebouncedValueChangedState: State<(String) -> Unit>
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        onDebouncedValueChangedState.value.invoke(searchBarState.searchText.text)
    }
}
