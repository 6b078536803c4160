/*
 * Holds four stored composable lambdas that open the events-setting screens or the settings graph;
 * two take a back-stack entry, and one uses that entry to scope a Hilt view model.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

@JvmField
val settingsContentLambda: @Composable () -> Unit = {
    EventsSettingContent()
}

@JvmField
val entryContentLambda: @Composable (NavBackStackEntry) -> Unit = { entry ->
    SettingsGraphComposable(backStackEntry = entry)
}

@JvmField
val screenContentLambda: @Composable () -> Unit = {
    EventsSettingScreen()
}

/**
 * Passing the entry ties the view model's lifetime to that destination on the back stack.
 */
@JvmField
val entryLambda: @Composable (NavBackStackEntry) -> Unit = { navBackStackEntry ->
    EventsSettingContent(viewModel = hiltViewModel(navBackStackEntry))
}
