/*
 * Syncs a search bar's text to a target string and places the cursor at its end.
 */
package app.ui

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.fendaria.appco.dexpolarisui.widget.DexSearchBarState

class SearchTextUpdater(
    private val state: DexSearchBarState,
    private val text: String
) {
    suspend fun update() {
        // Skipping matching text keeps the user's current cursor and selection intact.
        if (state.searchText.text != text) {
            // A collapsed range at text.length puts the cursor after the last character, for
            // example at index 3 for "abc".
            state.updateSearchText(TextFieldValue(text, TextRange(index = text.length)))
        }
    }
}
