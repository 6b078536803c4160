/*
 * Keeps all twenty arguments of one TopAppBarContent call, including its title and menu
 * configuration, selection flags, app bar state, window insets and click callbacks, as a
 * composable lambda object. Each invocation reruns the app bar with exactly those stored values.
 * Any change therefore needs a new instance.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

/**
 * Calls [TopAppBarContent] again with the captured arguments.
 */
internal class TopAppBarContent52(
    private val titleParams: TopAppBarConfig,
    private val menuItemsParams: ConnectionStrings,
    private val snackBarState: GraphDisplayOptions,
    private val shouldShowTitle: Boolean,
    private val areItemsSelectable: Boolean,
    private val areRecordsSelected: Boolean,
    private val onBackClicked: () -> Unit,
    private val onSelectAllClicked: (Boolean) -> Unit,
    private val onSearchClicked: (Boolean) -> Unit,
    private val onArchiveClicked: (Boolean) -> Unit,
    private val appBarState: AppBarState,
    private val insets: WindowInsets,
    private val onFilterClicked: () -> Unit,
    private val onBulkDataClicked: (Boolean) -> Unit,
    private val onFavoriteItemsClicked: (String) -> Unit,
    private val onUpdateItemClicks: (Boolean) -> Unit,
    private val onPolarisManagerClicked: (String) -> Unit,
    private val onTypeClicked: () -> Unit,
    private val onGraphModeClicked: () -> Unit,
    private val onEventClicked: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go in positionally in constructor order. Many neighbours share a type: three
        // Boolean flags, five (Boolean) -> Unit callbacks, five () -> Unit callbacks and two
        // (String) -> Unit callbacks. Swapping two arguments of the same type would still compile
        // but would wire the wrong flag or handler to the app bar.
        TopAppBarContent(
            titleParams,
            menuItemsParams,
            snackBarState,
            shouldShowTitle,
            areItemsSelectable,
            areRecordsSelected,
            onBackClicked,
            onSelectAllClicked,
            onSearchClicked,
            onArchiveClicked,
            appBarState,
            insets,
            onFilterClicked,
            onBulkDataClicked,
            onFavoriteItemsClicked,
            onUpdateItemClicks,
            onPolarisManagerClicked,
            onTypeClicked,
            onGraphModeClicked,
            onEventClicked,
        )
    }
}
