/*
 * Bundles drawable resource IDs for five bottom bar slots, each with an unselected ID, a selected
 * ID and a Boolean flag, so callers override only the slots they change.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R

/**
 * As a data class, copy() can replace one slot's values and keep the other defaults; every flag
 * starts false.
 */
@MarkerAnnotation
data class BottomBarIcons(
    val iconOne: Int = R.drawable.ico_glucose,
    val iconOneSelected: Int = R.drawable.ico_glucose_fill,
    val isIconOneImage: Boolean = false,

    val iconTwo: Int = R.drawable.ico_history,
    val iconTwoSelected: Int = R.drawable.ico_history_fill,
    val isIconTwoImage: Boolean = false,

    val iconThree: Int = R.drawable.ico_plus_circle,
    val iconThreeSelected: Int = R.drawable.ico_plus_circle_fill,
    val isIconThreeImage: Boolean = false,

    val iconFour: Int = R.drawable.ico_connection,
    val iconFourSelected: Int = R.drawable.ico_connection_fill,
    val isIconFourImage: Boolean = false,

    val iconFive: Int = R.drawable.ico_profile,
    val iconFiveSelected: Int = R.drawable.ico_profile_fill,
    val isIconFiveImage: Boolean = false
)
