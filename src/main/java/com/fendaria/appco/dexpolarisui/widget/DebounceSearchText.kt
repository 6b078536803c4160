package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun debounceSearchText(
    searchBarState: DexSearchBarState,
    debouncedText: MutableState<String>
) {
    // Wait for typing to settle before publishing the text
    delay(900L)
    // The text is read after the delay, so a call cancelled during the wait publishes nothing.
    debouncedText.value = searchBarState.searchText.text
}
