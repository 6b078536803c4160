/*
 * Composable wrapper forwarding all four arguments unchanged, by name, to
 * UiHelpers3.showConnectionInfo.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ConnectionInfoContent(title: String, value: String, resId: Int, description: String) {
    UiHelpers3.showConnectionInfo(title = title, value = value, resId = resId, description = description)
}
