/*
 * Preview in light and dark variants that shows ComposableLambdas3.screenContent inside the
 * DexPolarisUITheme wrapper.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@PreviewLightDark
@Composable
private fun ThemePreview() {
	DexPolarisUITheme {
		ComposableLambdas3.screenContent()
	}
}
