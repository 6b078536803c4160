/*
 * Forwards config, windowInsets, onSettings and onSearch to TopAppBarContent. Before that, it
 * bundles onBack, isBackAllowed, onBackAllowed, onHelp and navController into one
 * NavigateUpAction15, which is passed as TopAppBarContent's third argument.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@Composable
fun TopAppBarContent31(
	config: TopAppBarConfig,
	windowInsets: WindowInsets,
	onSettings: () -> Unit,
	onSearch: (String) -> Unit,
	onBack: () -> Unit,
	isBackAllowed: Boolean,
	onBackAllowed: (Boolean) -> Unit,
	onHelp: () -> Unit,
	navController: NavController
) = TopAppBarContent(
	config,
	windowInsets,
	NavigateUpAction15(
		onBack,
		isBackAllowed,
		onBackAllowed,
		onHelp,
		navController
	),
	onSettings,
	onSearch
)
