/*
 * Holds default badge captions; each value begins with a line break.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class BadgeStringCollection(
    val newNotification:String = "\nNew Notification",
    val newNotifications:String = "\nNew Notifications")
