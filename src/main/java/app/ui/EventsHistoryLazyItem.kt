/*
 * Renders one lazy-list item by passing the events state's items, a search-query handler built on
 * the view model, and the strings' label to ComposeWrappers.wrapContent.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel

/**
 * Captures its inputs at construction so it can be passed where a LazyItemScope composable lambda
 * is expected.
 */
internal class EventsHistoryLazyItem(
    private val state: EventsState,
    private val viewModel: EventsHistoryViewModel,
    private val strings: ConnectionStrings
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The first parameter is left at its default value
        ComposeWrappers.wrapContent(
            items = state.items,
            text = SearchQueryChangedHandler(viewModel),
            label = strings.label
        )
    }
}
