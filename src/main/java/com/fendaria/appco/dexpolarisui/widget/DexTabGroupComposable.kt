package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.ID_TAB_GROUP
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import kotlin.jvm.internal.Ref

/**
 * A row of text tabs. [selectedTabIndex] is the tab shown selected first; a tap selects another
 * tab, runs its onClick and turns [pagerState] to the page of the same index.
 */
@Composable
fun DexTabGroup(
    tabs: List<DexTab>,
    selectedTabIndex: Int = 0,
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState(initialPage = selectedTabIndex) { tabs.size },
) {
    val selected = remember(selectedTabIndex) {
        Ref.ObjectRef<MutableIntState>().apply { element = mutableIntStateOf(selectedTabIndex) }
    }
    val coroutineScope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = selected.element.intValue,
        modifier = modifier.setTagAndId(ID_TAB_GROUP),
        containerColor = DexPolarisUITheme.colorScheme.surfacePrimary,
        contentColor = DexPolarisUITheme.colorScheme.interactivePrimary,
        indicator = TabIndicatorContent(selected, ID_TAB_GROUP),
        tabs = TabsContent(tabs, selected, ID_TAB_GROUP, coroutineScope, pagerState, BadgeStringCollection()),
    )
}

/**
 * The bar under the selected tab.
 */
@Composable
internal fun TabGroupIndicator(
    tabPositions: List<TabPosition>,
    index: Int,
    testTag: String,
) {
    Box(
        modifier = Modifier
            .tabIndicatorOffset(tabPositions[index])
            .fillMaxWidth()
            .height(2.dp)
            .background(DexPolarisUITheme.colorScheme.interactivePrimary)
            .setTagAndId("${testTag}_indicator"),
    )
}
