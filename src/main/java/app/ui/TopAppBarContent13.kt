/*
 * Composable lambda that renders MediaControllerCallback with fixed inputs: a pinned top-bar
 * scroll behaviour, six focus requesters kept across recompositions, a six-entry page list wrapped
 * in PageListArgs, a false flag state and empty callbacks.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * Opt-in is required because the pinned scroll behaviour and top-app-bar state are experimental
 * Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
val TopAppBarContent13: @Composable () -> Unit = {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    val focusRequesters = remember { List(6) { FocusRequester() } }

    val pages = listOf(
        "",
        ";",
        "",
        null,
        null,
        null,
    )

    MediaControllerCallback(
        PageListArgs(pages),
        {},
        scrollBehavior,
        focusRequesters,
        mutableStateOf(false),
        {},
        {},
    )
}
