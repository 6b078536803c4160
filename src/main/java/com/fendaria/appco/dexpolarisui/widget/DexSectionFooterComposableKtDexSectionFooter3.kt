/*
 * Holds DexSectionFooter's arguments and, when invoked in a composable, renders the footer with
 * them in positional order.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class DexSectionFooterComposableKtDexSectionFooter3(
	private val text: String,
	private val horizontalPadding: Dp,
	private val testTag: String
) {
	@Composable
	operator fun invoke() {
		DexSectionFooter(
			text,
			horizontalPadding,
			testTag,
		)
	}
}
