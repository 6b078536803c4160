/*
 * Shows the insulin summary screen, routes its actions to the view model and passes the edit-table
 * flag through.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo.InsulinSummaryInfoViewModel

@Composable
fun InsulinSummaryInfoContent(
    viewModel: InsulinSummaryInfoViewModel,
    isEditInsulinTableEnabled: Boolean
) = InsulinSummaryScreen(InsulinSummaryActionReference(viewModel), isEditInsulinTableEnabled)
