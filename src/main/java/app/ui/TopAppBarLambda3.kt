/*
 * Returns a composable lambda that draws a small top app bar. The bar has an empty title, no end
 * option and primary colors, and it uses the given back callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

/**
 * The bar is built only when the returned lambda is composed, not when this function is called.
 */
fun smallTopAppBar(onNavigateBack: () -> Unit): @Composable () -> Unit = {
    DexTopAppBar(
        config = TopAppBarConfig(
            topAppBarType = TopAppBarType.Small,
            topAppBarStringCollection = TopAppBarStringCollection(title = ""),
            topAppBarActions = TopAppBarActions(
                showEndOption = false,
                onNavigateBack = onNavigateBack,
            ),
            topAppBarColors = DexTopAppBarDefaults.primary,
        ),
        testTag = "",
    )
}
