/*
 * Renders one lazy-list item: a search bar showing the configured hint, a report of the current
 * search text to the caller, then a large spacer.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexSearchBar
import com.fendaria.appco.dexpolarisui.widget.DexSearchBarState
import com.fendaria.appco.dexpolarisui.widget.DexXXLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.SearchBarStringCollection
import java.io.Serializable

class SearchBarComposable2(
    private val searchBarState: DexSearchBarState,
    private val config: ConfigValues<Serializable>,
    private val onSearchTextChange: (String) -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        DexSearchBar(
            searchBarState = searchBarState,
            stringCollection = SearchBarStringCollection(
                searchHint = config.searchHint,
            ),
            testTag = "",
        )
        // This runs on every recomposition of the item, so the callback can receive the same text
        // repeatedly, not only when it changes.
        onSearchTextChange(searchBarState.searchText.text)
        DexXXLargeSpacer()
    }
}
