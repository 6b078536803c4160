/*
 * Shows the insulin summary info content, sends its accept action to the view model's gotAccept
 * and passes the dark-mode flag on.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo.InsulinSummaryInfoViewModel

@Composable
fun InsulinSummaryInfoComposable(
    model: InsulinSummaryInfoViewModel,
    disableForceDarkMode: Boolean
) {
    insulinSummaryInfoContent(
        onAccept = model::gotAccept,
        disableForceDarkMode = disableForceDarkMode
    )
}
