/*
 * Wraps SearchBarExample in DexPolarisUITheme so the example draws with that theme.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun PreviewSearchBar() = DexPolarisUITheme {
    SearchBarExample()
}
