/*
 * Draws an option's icon as a composable lambda, passing option.icon to painterResource as a
 * drawable resource id.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fendaria.appco.dexpolarisui.widget.models.SegmentedButtonOption

class DexSegmentedButtonsIcon(
	private val option: SegmentedButtonOption<*>
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// An icon id of 0 means the option has no icon.
		if (option.icon != 0) {
			// With contentDescription set to null, accessibility services read no text for the
			// icon itself.
			Icon(
				painter = painterResource(id = option.icon),
				contentDescription = null
			)
		}
	}
}
