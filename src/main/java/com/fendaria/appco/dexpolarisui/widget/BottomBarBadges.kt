/*
 * Holds one Int per bottom-bar item, five in all, each defaulting to zero.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class BottomBarBadges(
    val itemOneRoute:Int = 0,
    val itemTwoRoute:Int = 0,
    val itemThreeRoute:Int = 0,
    val itemFourRoute:Int = 0,
    val itemFiveRoute:Int = 0)
