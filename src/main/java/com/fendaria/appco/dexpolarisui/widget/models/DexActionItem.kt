/*
 * One action's title, no-op-by-default callback, optional style, enabled flag and button size,
 * Large by default.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class DexActionItem(
    val title: String,
    val testTag: String = "",
    val action: () -> Unit = {},
    val style: DexActionItemStyle? = null,
    val enabled: Boolean = true,
    val dexButtonSize: DexButtonSize = DexButtonSize.Large
)
