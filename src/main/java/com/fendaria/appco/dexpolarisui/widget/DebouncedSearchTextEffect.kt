package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.ui.MarkerAnnotation
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

// Passes the search text on once it has stayed unchanged for searchDebounce milliseconds.
@MarkerAnnotation
suspend fun debouncedSearchTextEffect(
    searchDebounce: Long,
    searchBarState: DexSearchBarState,
    onDebouncedValueChangedState: State<(String) -> Unit>
) = snapshotFlow { searchBarState.searchText.text }
    .debounce(searchDebounce)
    .distinctUntilChanged()
    .collect(DebouncedValueCollector(onDebouncedValueChangedState))
