/*
 * Renders DexSearchBar inside DexPolarisUITheme with its text prefilled as "test" and the hint
 * "placeholder". Every other parameter keeps its default, so the bar appears in its default
 * configuration.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class DexSearchBarComposableKtPreviewSearchBar1 {
	@Composable
	operator fun invoke() {
		DexPolarisUITheme {
			DexSearchBar(
				modifier = Modifier,
				searchBarState = DexSearchBarState(
					initialSearchText = TextFieldValue("test")
				),
				strings = SearchBarStringCollection(
					hintText = "placeholder",
				),
			)
		}
	}
}
