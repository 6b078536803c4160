/*
 * Value-change callback that passes each new TextFieldValue, including selection, to the search
 * bar state's updateSearchText.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.text.input.TextFieldValue
import ze.ComposableLambdaMarker

@ComposableLambdaMarker
class SearchTextUpdater(private val searchBarState: DexSearchBarState): (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        searchBarState.updateSearchText(textFieldValue)
    }
}
