/*
 * Bundles the settings for one radio list row; callers must pass startListData and onClick, while
 * the rest fall back to defaults.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class ListRadioGroupData(
    val startListData: StartListData,
    val endListData: EndListData = EndListData.Empty(),
    val onClick: () -> Unit,
    val isDisabled: Boolean = false,
    val testTag: String = "list_item",
)
