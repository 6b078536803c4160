package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * Data class holding the strings used for the bottom bar items.
 *
 * @property itemOne The string for the first item.
 * @property itemTwo The string for the second item.
 * @property itemThree The string for the third item.
 * @property itemFour The string for the fourth item.
 * @property itemFive The string for the fifth item.
 */
@MarkerAnnotation
data class BottomBarStrings(
    val itemOne: String = "Glucose",
    val itemTwo: String = "History",
    val itemThree: String = "Add Event",
    val itemFour: String = "Connections",
    val itemFive: String = "Profile",
)
