/*
 * Draws the tab row's selection indicator from the selected index held in the shared state that
 * click actions write, so the indicator moves as soon as a tab is clicked.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Ref

@MarkerAnnotation
internal class TabIndicatorContent(
    private val selectedTabIndex: Ref.ObjectRef<MutableIntState>,
    private val testTag: String,
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override operator fun invoke(tabPositions: List<TabPosition>) {
        TabGroupIndicator(
            tabPositions = tabPositions,
            index = selectedTabIndex.element.intValue,
            testTag = testTag,
        )
    }
}
