/*
 * Holds replaceable default English strings for on/off states, a toggle hint, and notification
 * counts.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

/**
 * Separate singular and plural notification strings are kept; this class does not choose between
 * them.
 */
@MarkerAnnotation
data class EndDataStringCollection(
    val on: String = "on",
    val off: String = "off",
    val doubleTapToToggleSetting: String = "double tap to toggle setting",
    val newNotification: String = "new notification",
    val newNotifications: String = "new notifications"
)
