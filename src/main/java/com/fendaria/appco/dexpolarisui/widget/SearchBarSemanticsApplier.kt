/*
 * Sets the search bar's accessibility content description from its current text, falling back to a
 * spoken hint when the text is empty.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
class SearchBarSemanticsApplier(
    private val searchBarState: DexSearchBarState,
    private val strings: SearchBarStringCollection
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        val text = searchBarState.searchText.text
        clearAndSetSemantics.contentDescription =
            if (text.isEmpty()) {
                // With no text, joins the hint, a newline and a space, then the remaining phrases,
                // each followed by a period and a space except the last.
                strings.hintText + "\n " + strings.isTheHintText + ". " +
                        strings.searchField + ". " + strings.doubleTapToEdit
            } else {
                text
            }
    }
}
