/*
 * Composable entry point that forwards its view model, alert event handler and new-message
 * callback unchanged to Content.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

@Composable
fun ScreenContentComposable3(
    viewModel: ACMViewModel,
    alertNav: AcmEventHandler,
    onCreateNewMessage: (String) -> Unit
) {
    Content(viewModel, alertNav, onCreateNewMessage)
}
