/*
 * Supplies the composable content for the last-synced-data fragment by remembering a
 * NavigateUpHandler keyed on the fragment and passing it to AccountScopeContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7LastSyncedDataFragment

class G7LastSyncedContent(val self: G7LastSyncedDataFragment) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val goBack = remember(self) { NavigateUpHandler(self) }
        AccountScopeContent(goBack)
    }
}
