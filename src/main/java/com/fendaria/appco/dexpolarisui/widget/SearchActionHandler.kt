/*
 * Keyboard-action callback that sends the search bar state's current text to onValueChange and
 * ignores the action scope it receives.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.text.KeyboardActionScope
import ze.ComposableLambdaMarker

@ComposableLambdaMarker
class SearchActionHandler(
    private val onValueChange: (String) -> Unit,
    private val searchBarState: DexSearchBarState
): (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        onValueChange(searchBarState.searchText.text)
    }
}
