package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * Collection of flags and actions for the top app bar.
 *
 * @property showBackButton Whether the navigation icon should be shown as a back button. Defaults to `true`.
 * @property showBackButtonAsCloseButton Whether to show the back button as a close icon. Defaults to `false`.
 * @property navigationIconActions Lambda executed when the navigation icon is clicked.
 * @property showHourglass Whether an action button with an hourglass icon should be shown. Defaults to `false`.
 * @property hourglassIconActions Lambda executed when the hourglass icon is clicked.
 * @property showNotification Whether an action button with a notification icon should be shown. Defaults to `false`.
 * @property notificationActions Lambda executed when the notification icon is clicked.
 * @property showVerticalDots Whether an action button with a vertical dots icon should be shown. Defaults to `false`.
 * @property verticalDotsActions Lambda executed when the vertical dots icon is clicked.
 * @property titleStringOverride Lambda used to override the title. Defaults to `null`.
 */
@MarkerAnnotation
data class TopAppBarActions(
    val showBackButton: Boolean = true,
    val showBackButtonAsCloseButton: Boolean = false,
    val navigationIconActions: () -> Unit = {},
    val showHourglass: Boolean = false,
    val hourglassIconActions: () -> Unit = {},
    val showNotification: Boolean = false,
    val notificationActions: () -> Unit = {},
    val showVerticalDots: Boolean = false,
    val verticalDotsActions: () -> Unit = {},
    val titleStringOverride: (() -> String)? = null,
)
