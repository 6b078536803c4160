/*
 * Renders DexSectionFooter inside DexPolarisUITheme with sample text, leaving its other parameters
 * at their defaults.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class DexSectionFooterComposableKtPreviewDexSectionFooter1 {
	@Composable
	operator fun invoke() {
		DexPolarisUITheme {
			DexSectionFooter(
				text = "Disclaimer footer description"
			)
		}
	}
}
