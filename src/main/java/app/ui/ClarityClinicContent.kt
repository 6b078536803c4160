/*
 * Composable wrapper that passes the view model, a ClarityClinicActionHandler built on that same
 * view model, and the close callback to PenDataServiceProxy.ClarityClinicScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

@Composable
fun ClarityClinicContent(
    viewModel: ClarityClinicScreenViewModel,
    onClose: () -> Unit,
) {
    PenDataServiceProxy.ClarityClinicScreen(
        viewModel = viewModel,
        actionHandler = ClarityClinicActionHandler(viewModel),
        onClose = onClose,
    )
}
