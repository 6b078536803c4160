/*
 * Shows the search screen with the default trend graph state, strings and three fixed action
 * handlers.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphContent6 {
    @Composable
    fun render() {
        // The strings are rebuilt on every call to render.
        SearchScreen(
            state = TrendGraphDefaults.state,
            strings = defaultTrendGraphStrings(),
            onFirstAction = TrendGraphFirstAction,
            onSecondAction = TrendGraphSecondAction,
            onThirdAction = TrendGraphThirdAction,
        )
    }
}
