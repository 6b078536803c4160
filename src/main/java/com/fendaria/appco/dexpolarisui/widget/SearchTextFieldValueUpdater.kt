/*
 * Passes each edited TextFieldValue, with its selection and composition, on to the search bar
 * state's updateSearchText.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.MarkerAnnotation

@MarkerAnnotation
class SearchTextFieldValueUpdater(private val searchBarState: DexSearchBarState) : (TextFieldValue) -> Unit {

    override fun invoke(textFieldValue: TextFieldValue) = searchBarState.updateSearchText(textFieldValue)
}
