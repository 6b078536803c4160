/*
 * Bundles a top app bar's title and icon content descriptions into one immutable data value, with
 * default text for each.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class TopAppBarStringCollection(
    val title: String = "Title",
    val navigationIconContentDescription: String = "Back Button",
    val hourglassIconContentDescription: String = "",
    val notificationIconContentDescription: String = "",
    val verticalDotsIconContentDescription: String = "",
)
