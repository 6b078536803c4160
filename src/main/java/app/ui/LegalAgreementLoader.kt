package app.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexlegalagreements.viewmodel.LegalAgreementViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block for legal agreement WebView loading.
 * Sets the legal agreement state, configures the URL, and navigates
 * the WebView to display the agreement document.
 */
class LegalAgreementLoader(
    private val model: LegalAgreementViewModel,
    private val record: SettingsRecord2,
    private val enabled: Boolean,
    private val webView: MutableState<WebView?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Configure the ViewModel with the current state and load the agreement URL into the WebView
        model.legalAgreementsManager.currentState = record
        model.setLegalAgreementUrl(enabled)
        webView.value?.loadUrl(model.legalAgreementUrl.value)
    }
}
