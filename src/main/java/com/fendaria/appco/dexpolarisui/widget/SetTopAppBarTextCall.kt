package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Calls the SetTopAppBarText function with the captured arguments.
 *
 * Displays the top app bar title as text
 *
 * @param title The title string to display
 * @param type The [TopAppBarType] of the top app bar
 * @param testTag The test tag to use with this top app bar
 * @param color The [Color] to be applied to the text
 */
class SetTopAppBarTextCall(
    private val title: String,
    private val type: TopAppBarType,
    private val testTag: String,
    private val color: Color
) {
    /**
     * Must be called from composition. The color here is required, unlike the nullable tint of the
     * navigation icon call.
     */
    @Composable
    fun invoke() {
        SetTopAppBarText(title, type, testTag, color)
    }
}
