/*
 * A composable that remembers a RememberedScope built from the supplied module list, the current
 * theme and two resolved flags.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.annotation.KoinExperimentalAPI

@Composable
@KoinExperimentalAPI
fun rememberListState(
    isScrollable: Boolean? = null,
    isVerticalScroll: Boolean? = null,
    defaultIsVerticalScroll: Boolean = false,
    modifier: () -> List<DiModule2> = { emptyList() }
) {
    val theme = currentTheme()

    // Both flags fall back to the shared default when not given
    val scroll = isVerticalScroll ?: defaultIsVerticalScroll
    // Because remember has no keys, the scope is built only on first composition, and later
    // changes to the flags, theme or modules are not applied.
    remember {
        RememberedScope(
            modifier(),
            theme,
            isScrollable ?: defaultIsVerticalScroll, scroll
        )
    }
}
