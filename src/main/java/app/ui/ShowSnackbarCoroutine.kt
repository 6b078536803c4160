/*
 * Shows a short snackbar with an accent icon for the message, unless the reports mode equals
 * SentinelValue2. The callback gets the mode once before showing and again after showDexSnackbar
 * returns.
 */
package app.ui

import androidx.compose.material3.SnackbarDuration
import com.fendaria.appco.dexpolarisui.theme.IconColors
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

suspend fun showSnackbarCoroutine(
    reports: ReportsState,
    state: DexSnackbarState,
    message: String,
    callback: (ScreenContract) -> Unit
): Unit {
    // Returns before touching the snackbar state or the callback.
    if (reports.mode == SentinelValue2) {
        return
    }

    val dexIconData = DexIconData(DialogConstants.resId, IconColors.INTERACTIVE_ACCENT_2_VARIANT_1)
    state.setupSmallSnackbarWithIconButton(message, dexIconData, DexIconData())

    callback(ModelState(reports.mode))

    state.showDexSnackbar(SnackbarDuration.Short)

    callback(SettingsValueHolder(reports.mode))
}
