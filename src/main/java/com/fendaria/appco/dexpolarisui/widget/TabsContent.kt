/*
 * Emits one Material tab for each entry in the list and connects each tab to the shared selection
 * state, the pager and the coroutine scope. For each index, it compares the index with the shared
 * selected index and builds a test tag. It then passes click, semantics and label work to
 * TabClickAction, RoleButtonSemantics and TabLabelContent. Because the selected index lives in a
 * shared ref, a click updates it and the next recomposition restyles every tab.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation
internal class TabsContent(
    private val tabs: List<DexTab>,
    private val selectedTabIndex: Ref.ObjectRef<MutableIntState>,
    private val testTag: String,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val badgeStringCollection: BadgeStringCollection,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        tabs.forEachIndexed { index, currentTab ->
            val isSelected = selectedTabIndex.element.intValue == index

            val tabTag = testTag + "_" + currentTab.testTag + "_" + index

            val baseModifier =
                Modifier
                    .setTagAndId(
                        tabTag,
                    )
                    .semantics(
                        mergeDescendants = false,
                        properties = RoleButtonSemantics,
                    )

            Tab(
                selected = isSelected,
                onClick =
                    TabClickAction(
                        selectedTabIndex = selectedTabIndex,
                        index = index,
                        currentTab = currentTab,
                        coroutineScope = coroutineScope,
                        pagerState = pagerState,
                    ),
                modifier = baseModifier,
                text =
                    TabLabelContent(
                        currentTab = currentTab,
                        isSelected = isSelected,
                        badgeStringCollection = badgeStringCollection,
                        testTag = testTag,
                        index = index,
                    ),
            )
        }
    }
}
