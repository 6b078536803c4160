/*
 * A no-argument callback that loads the view model's legal agreement URL into the currently held
 * WebView and then runs the primary action.
 */
package app.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexlegalagreements.viewmodel.LegalAgreementViewModel

public class WebViewLoadLambda(
    private val webViewState: MutableState<WebView?>,
    private val viewModel: LegalAgreementViewModel,
    private val actions: ActionCallbacks
) : Function0<Unit> {
    override fun invoke() {
        // With no WebView held yet, loading is skipped, but the primary action still runs.
        webViewState.value?.loadUrl(viewModel.legalAgreementUrl.value as String)
        actions.primaryAction.invoke()
    }
}
