/*
 * Builds a small top app bar with a back button whose navigation click runs onNavigate and then
 * onBack.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

@Composable
internal fun BloodGlucoseTopAppBar(
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    val stringCollection = TopAppBarStringCollection("")
    val topAppBarType = TopAppBarType.Small
    // Kept across recompositions until either callback changes
    val onActionClick = remember(onNavigate, onBack) {
        {
            // onNavigate runs first, so its effects happen before onBack is invoked; if it throws,
            // onBack is skipped.
            onNavigate()
            onBack()
        }
    }

    // The config is built positionally as bar type, strings, actions with the back button shown,
    // then the primary defaults.
    DexTopAppBar(
        TopAppBarConfig(
            topAppBarType,
            stringCollection,
            TopAppBarActions(
                showBackButton = true,
                navigationIconActions = onActionClick,
            ),
            DexTopAppBarDefaults.primary,
        ),
        testTag = "",
    )
}
