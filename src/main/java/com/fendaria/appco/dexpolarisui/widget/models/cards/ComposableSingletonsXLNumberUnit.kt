/*
 * Holds two stored XLNumberUnit samples with an empty value, unit "mg/dL" and a "Link" label;
 * lambda2 differs only by setting showProgressBar to true.
 */
package com.fendaria.appco.dexpolarisui.widget.models.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString

object ComposableSingletonsXLNumberUnit {
	val lambda1: @Composable () -> Unit = {
		val capturedInfo = buildAnnotatedString {
			append("Link")
		}
		XLNumberUnit(
			modifier = Modifier,
			value = "",
			unit = "mg/dL",
			label = capturedInfo
		)
	}
	val lambda2: @Composable () -> Unit = {
		val capturedInfo = buildAnnotatedString {
			append("Link")
		}
		XLNumberUnit(
			modifier = Modifier,
			value = "",
			unit = "mg/dL",
			label = capturedInfo,
			showProgressBar = true
		)
	}
}
