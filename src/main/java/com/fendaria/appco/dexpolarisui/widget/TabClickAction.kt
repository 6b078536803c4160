package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click of a tab: a navigation bar item runs its callback and navigates to its route; a tab of a
 * tab group selects its index and scrolls the pager to it.
 */
@MarkerAnnotation
class TabClickAction private constructor(private val action: () -> Unit) : () -> Unit {

    constructor(screen: BottomBarScreenItem, navController: NavHostController) : this({
        // The item's own callback runs before navigation, even when its tab is already showing.
        screen.onClick.invoke()
        navController.navigate(screen.route, NavigateToStartTab(navController))
    })

    internal constructor(
        selectedTabIndex: Ref.ObjectRef<MutableIntState>,
        index: Int,
        currentTab: DexTab,
        coroutineScope: CoroutineScope,
        pagerState: PagerState,
    ) : this({
        // The index is set before the scroll is launched, so the indicator and label style change
        // at once instead of waiting for the animation.
        selectedTabIndex.element.intValue = index
        currentTab.onClick()
        // Scroll to corresponding page
        coroutineScope.launch {
            PagerScrollToPage(
                pagerState = pagerState,
                index = index,
            ).invoke(this)
        }
    })

    override fun invoke() {
        action()
    }
}
