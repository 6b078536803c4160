/*
 * Keeps one sample card header as a stored composable lambda: title "Card Header", a rotate icon
 * as the first trailing icon and an info icon tinted IconColors.TERTIARY as the second.
 */
package com.fendaria.appco.dexpolarisui.widget.models.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.IconColors
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData

object ComposableSingletonsCardHeader {
	/**
	 * A val in an object is built once, so every call invokes this same lambda instance.
	 */
	val lambda1: @Composable () -> Unit = {
		val rotateIcon = DexIconData(R.drawable.ico_rotate)
		val infoIcon = DexIconData(R.drawable.ico_info, IconColors.TERTIARY)
		CardHeader("Card Header", Modifier, rotateIcon, infoIcon)
	}
}
