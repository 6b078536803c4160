package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A function for resetting the search field to its unfilled state
 *
 * @param searchBarState A reference to the current state of the search bar
 * @param onValueChange Callback invoked when the text field input value is changed
 */
internal fun ClearSearchAction(
    searchBarState: DexSearchBarState,
    onValueChange: (String) -> Unit
): () -> Unit = {
    searchBarState.updateSearchText(TextFieldValue(""))
    onValueChange("")
}
