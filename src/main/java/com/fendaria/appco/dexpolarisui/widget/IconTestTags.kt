package com.fendaria.appco.dexpolarisui.widget

/**
 * Test tags of the design library's icons.
 */
object IconTestTags {
    const val GRADIENT_ICON = "gradient_icon"
}
