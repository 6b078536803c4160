/*
 * Holds one tab's data. Its badgeOn and onClick can be reassigned after creation.
 */
package com.fendaria.appco.dexpolarisui.widget

data class DexTab(
    val text: String,
    var badgeOn: Boolean = false,
    val testTag: String = "tab",
    var onClick: () -> Unit = DexTabNoOp,
)
