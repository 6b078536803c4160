/*
 * Semantics block that sets the search bar's accessibility content description from the state's
 * current text.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import ze.ComposableLambdaMarker

@ComposableLambdaMarker
class SearchBarContentDescription(
    private val searchBarState: DexSearchBarState,
    private val strings: SearchBarStringCollection
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(sem: SemanticsPropertyReceiver) {
        val text = searchBarState.searchText.text
        // An empty field gets a spoken hint: the hint text, a newline and space, then the other
        // three strings joined by ". ". Any other text is used as it stands.
        sem.contentDescription = when {
            text.isEmpty() ->
                strings.hintText +
                        "\n " +
                        strings.isTheHintText +
                        ". " +
                        strings.searchField +
                        ". " +
                        strings.doubleTapToEdit
            else -> text
        }
    }
}
