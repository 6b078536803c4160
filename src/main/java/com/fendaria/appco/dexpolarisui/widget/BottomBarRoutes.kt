/*
 * Holds one route string per bottom bar slot, matching the five icon slots; each defaults to
 * empty.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class BottomBarRoutes(
    val itemOneRoute: String = "",
    val itemTwoRoute: String = "",
    val itemThreeRoute: String = "",
    val itemFourRoute: String = "",
    val itemFiveRoute: String = ""
)
