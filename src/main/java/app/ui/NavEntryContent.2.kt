package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Wraps [content] in a composable lambda that calls it with this [NavBackStackEntry].
 */
fun NavBackStackEntry.entryContent(
    content: @Composable (NavBackStackEntry) -> Unit,
): @Composable () -> Unit = { content(this) }
