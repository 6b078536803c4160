package app.ui

import androidx.compose.runtime.Composable

/** Shows the notice with its default arguments. */
@Composable
fun ComposeScreenContent() {
    NoticeComposables.Notice()
}
