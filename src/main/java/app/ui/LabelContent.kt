/*
 * Composable wrapper passing title, resource id and description straight to
 * ReportSettingComposables.showLabel.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun LabelContent(title: String, resId: Int, contentDescription: String) {
    ReportSettingComposables.showLabel(title = title, resId = resId, contentDescription = contentDescription)
}
