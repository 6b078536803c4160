/*
 * Bundles selector accessibility text: one description plus lambdas that turn item text such as
 * "Apple" into "Apple, selected".
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class DexSelectorContentDescriptionStringCollection(
    val selectorContentDescription: String = "",
    val selectedText: (String) -> String = { itemText -> "$itemText, selected" },
    val doubleTapToSelectText: (String) -> String = { itemText -> "$itemText, double tap to select" },
)
