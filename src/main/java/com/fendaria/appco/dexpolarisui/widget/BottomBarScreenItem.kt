/*
 * Describes one bottom bar entry: route, title, two icon IDs, badge count, test tag and click
 * callback.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
open class BottomBarScreenItem(
    val route: String,
    val title: String,
    val iconUnselected: Int,
    val iconSelected: Int,
    val badgeNum: Int = 0,
    val testTag: String = "id_navigation_item",
    val onClick: () -> Unit = {}
)
