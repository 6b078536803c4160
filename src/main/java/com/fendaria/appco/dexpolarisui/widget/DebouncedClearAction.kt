package com.fendaria.appco.dexpolarisui.widget

import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick

/**
 * A function for debouncing the reset search field action
 *
 * @param searchBarState A reference to the current state of the search bar
 * @param onValueChange Callback invoked when the text field input value is changed
 * @param debounceInterval Interval to which the amount of time between clicks
 */
internal fun DebouncedClearAction(
    debounceInterval: Long,
    searchBarState: DexSearchBarState,
    onValueChange: (String) -> Unit
): () -> Unit = {
    DelayClick.debounceClicks(
        debounceInterval,
        ClearSearchAction(
            searchBarState = searchBarState,
            onValueChange = onValueChange
        )
    )
}
