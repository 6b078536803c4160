/*
 * Holds the titles and messages shown on banners, plus matching accessibility descriptions, each
 * with an English default.
 */
package com.fendaria.appco.dexpolarisui.widget

import ze.ComposableLambdaMarker

/**
 * Every parameter has a default, so a no-argument constructor yields the full English set. Because
 * this is a data class, callers can replace single strings with named arguments or copy, and
 * instances with identical strings compare equal.
 */
@ComposableLambdaMarker
data class BannerStringCollection(
    val alert: String = "Alert",
    val success: String = "Success",
    val systemAlertText: String = "System Alert",
    val successMessageText: String = "Success message",
    val cautionMessageText: String = "Caution Message",
    val criticalMessageText: String = "Critical Message",
    val attentionMessageText: String = "Attention Message",
    val alertMessageText: String = "Alert Message",
    val urgentMessageText: String = "Urgent Message",
    val systemAlertContentDescription: String = "System Alert Banner",
    val successMessageContentDescription: String = "Success Message Banner",
    val cautionMessageContentDescription: String = "Caution Message Banner",
    val criticalMessageContentDescription: String = "Critical Message Banner",
    val attentionMessageContentDescription: String = "Attention Message Banner",
    val alertMessageContentDescription: String = "Alert Message Banner",
    val urgentMessageContentDescription: String = "Urgent Message Banner",
)
