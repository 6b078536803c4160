/*
 * Shows the stored card header sample inside DexPolarisUITheme, applying that theme around it.
 */
package com.fendaria.appco.dexpolarisui.widget.models.cards

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun PreviewCardHeader1() {
	DexPolarisUITheme {
		ComposableSingletonsCardHeader.lambda1()
	}
}
