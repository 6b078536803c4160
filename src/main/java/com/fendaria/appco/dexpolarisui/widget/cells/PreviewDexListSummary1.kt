/*
 * Calls PreviewDexListSummary directly and adds no theme or arguments of its own.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.Composable

@Composable
fun PreviewDexListSummary1() {
	PreviewDexListSummary()
}
