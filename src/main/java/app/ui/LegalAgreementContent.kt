/*
 * Renders the legal agreement screen by forwarding every parameter unchanged to the shared screen
 * composable, so the caller keeps owning state holders such as the WebView and the flags.
 */
package app.ui

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexlegalagreements.viewmodel.LegalAgreementViewModel

@Composable
private fun LegalAgreementContent(
    screenRelease: Boolean,
    navArgs: TextBundle,
    legalArgs: SettingsRecord2,
    alreadyExecuted: MutableState<Boolean>,
    dataListener: ActionHandlers,
    onDone: ActionCallbacks,
    viewModel: LegalAgreementViewModel,
    legalAgreement: MutableState<WebView>,
    legalDocuments: MutableState<Boolean>,
    legalTermAgreement: () -> Unit
) {
    // Both Boolean states are passed by position, so swapping them would still compile.
    LegalAgreementScreens.LegalAgreementScreen(
        screenRelease,
        navArgs,
        legalArgs,
        alreadyExecuted,
        dataListener,
        onDone,
        viewModel,
        legalAgreement,
        legalDocuments,
        legalTermAgreement
    )
}
