/*
 * Bundles one list row's start and end content with its click handler, disabled flag and test tag.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class ListGroupData(
    val startListData: StartListData,
    val endListData: EndListData = EndListData.Empty(),
    val onClick: () -> Unit = {},
    val isDisabled: Boolean = false,
    val testTag: String = "list_item"
)
