/*
 * Wraps CardHeader in a composable that takes the same parameters, but debounceInterval and
 * testTag have no defaults here, so every caller must supply both.
 */
package com.fendaria.appco.dexpolarisui.widget.models.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData

@Composable
internal fun CardHeader1(
	title: String,
	modifier: Modifier = Modifier,
	trailingIconOne: DexIconData? = null,
	trailingIconTwo: DexIconData? = null,
	debounceInterval: Long,
	testTag: String?
) {
	// Arguments are passed by position, so they must stay in the same order as CardHeader's
	// parameters.
	CardHeader(title, modifier, trailingIconOne, trailingIconTwo, debounceInterval, testTag)
}
