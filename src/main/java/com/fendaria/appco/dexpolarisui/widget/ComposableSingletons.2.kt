package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fendaria.appco.dexpolarisui.R

/** Lambda-1 for composable DexMediaControlComposable preview */
object `ComposableSingletons$DexMediaControlComposableKt` {
    /**
     * Held as a val in an object, so every caller shares this one lambda instance. The Column
     * stacks both controls top to bottom, aligned to the start edge.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Shows the disabled "previous" state at iconScale 0.5f. The content is an empty
            // lambda, so only the control itself is rendered.
            DexMediaControl(isPreviousEnabled = false, iconScale = 0.5f, mediaControlContent = {})

            // Pairs with the one above: the enabled "previous" state at a smaller iconScale
            // (0.25f), so both states and scales appear side by side.
            DexMediaControl(isPreviousEnabled = true, iconScale = 0.25f, mediaControlContent = {})
        }
    }
}

// -------------------------------------------------
/** Lambda 1-4 for composable DexNavigationBarComposable previews */
object `ComposableSingletons$DexNavigationBarComposableKt` {

    // 2 tabs, default text, default icons, default badges
    internal val lambda_1: @Composable () -> Unit = {
        NavBarPreview(NumberOfNavTabs.Two)
    }

    // 3 tabs, custom text, custom icons, badge on Trend tab
    internal val lambda_2: @Composable () -> Unit = {
        NavBarPreview(
            numberOfNavTabs = NumberOfNavTabs.Three,
            bottomBarStrings = BottomBarStrings(
                device = "Reports",
                sensor = "Profile"
            ),
            bottomBarIcons = BottomBarIcons(
                device = R.drawable.ico_reports,
                deviceFill = R.drawable.ico_reports_fill,
                sensor = R.drawable.ico_profile,
                sensorFill = R.drawable.ico_profile_fill
            ),
            bottomBarBadges = BottomBarBadges(trend = 1)
        )
    }

    // 4 tabs, default text, default icons, badges on Device and Sensor tabs
    internal val lambda_3: @Composable () -> Unit = {
        NavBarPreview(
            numberOfNavTabs = NumberOfNavTabs.Four,
            bottomBarBadges = BottomBarBadges(device = 1, sensor = 3)
        )
    }

    // 5 tabs, default text, default icons, badges on the last three tabs
    internal val lambda_4: @Composable () -> Unit = {
        NavBarPreview(
            numberOfNavTabs = NumberOfNavTabs.Five,
            bottomBarBadges = BottomBarBadges(device = 1, sensor = 1, library = 1)
        )
    }
}
