/*
 * Composable slot that renders the search field's hint through DexText: the hint text while the
 * state's text is empty and an empty string otherwise.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import ze.ComposableLambdaMarker

@ComposableLambdaMarker
class SearchFieldText(
    private val testTag: String,
    private val searchBarState: DexSearchBarState,
    private val strings: SearchBarStringCollection,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val hint = when {
            searchBarState.searchText.text.isEmpty() -> strings.hintText
            else -> ""
        }
        // Disabled fields use the theme's secondary text color with its alpha replaced by the
        // theme's disabled opacity.
        val hintColor = when {
            enabled -> DexPolarisUITheme.colorScheme.textSecondary
            else -> DexPolarisUITheme.colorScheme.textSecondary.copy(
                alpha = DexPolarisUITheme.opacity.disabled
            )
        }
        // The test tag gets a "_text" suffix, so "search" becomes "search_text".
        DexText(
            text = hint,
            style = DexPolarisUITheme.typography.body2.regular.textSecondary,
            color = hintColor,
            testTag = "${testTag}_text"
        )
    }
}
