/*
 * Connects a compatibility screen to an injected view model: init builds the view model's
 * validator from the provider, patient id and application id, and attaches the event logger. Calls
 * on the manager are forwarded to the view model, and callers observe the dialog state through the
 * returned flow. init must run before checkCompatibility, or the checks are skipped.
 */
package com.fendaria.appco.dexmessagingui.acm.ui

import androidx.compose.runtime.Composable
import app.ui.AcmScreen
import app.ui.AcmServiceHolder
import app.ui.AcmValidator
import app.ui.CompatibilityChecker
import app.ui.ConfigRecord3
import app.ui.DialogState
import app.ui.LazyInjector
import app.ui.MarkerAnnotation
import app.ui.ViewModelStateUpdate2
import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import kotlinx.coroutines.flow.StateFlow

@MarkerAnnotation
class AcmManager : CompatibilityChecker {

    /**
     * Resolved lazily through LazyInjector on first access rather than at construction.
     */
    private val acmViewModel by LazyInjector.injectWithParams(ACMViewModel::class.java)

    /**
     * Set only by init and never reset.
     */
    var isReady = false

    override fun init(apiProvider: AcmProvider, eventLogger: IEventLogger, patientId: String, applicationId: String) {
        acmViewModel.acmRepo = AcmValidator(AcmServiceHolder(apiProvider), patientId, applicationId)
        acmViewModel.eventLogger = eventLogger
        isReady = true

    }

    // The screen's modifier is left at its default.
    @MarkerAnnotation
    @Composable
    override fun DisplayCompatibility(config: ConfigRecord3) {
        AcmScreen(config = config) }
    override fun checkCompatibility(event: ConfigRecord3) {
        // Events that arrive before init are dropped, not queued.
        if (isReady) acmViewModel.checkAcm(event)
    }

    override fun continueClicked() {
        val viewModel = acmViewModel
        // The update object is built from the view model itself and passed back to it.
        viewModel.update(ViewModelStateUpdate2(viewModel))
    }

    override fun getAcmState(): StateFlow<DialogState> {
        return acmViewModel.uiStateFlow
    }
}
