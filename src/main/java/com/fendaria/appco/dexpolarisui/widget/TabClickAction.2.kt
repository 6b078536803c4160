/*
 * Handles a tab click by recording the tab as selected, running the tab's own click handler, and
 * then launching a coroutine that animates the pager to the matching page.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@MarkerAnnotation
internal class TabClickAction(
    private val selectedTabIndex: Ref.ObjectRef<MutableIntState>,
    private val index: Int,
    private val currentTab: DexTab,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        // Writing the shared state first lets the indicator and labels recompose as selected
        // before the slow scroll finishes.
        selectedTabIndex.element.intValue = index
        currentTab.onClick()
        // Scroll to corresponding page
        coroutineScope.launch {
            PagerScrollToPage(
                pagerState = pagerState,
                index = index,
            ).invoke(this)
        }
    }
}
