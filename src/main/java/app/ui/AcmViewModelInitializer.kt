/*
 * Registers two definitions on the given module, an AcmManager and an ACMViewModel, and each reads
 * SessionManager state that is resolved when its definition runs.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.ui.AcmManager
import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

object AcmViewModelInitializer : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.single {
            val sessionManager = get<SessionManager>()
            // isDeeplinkHandledByCaller is passed as a bound reference, so its calls go to that
            // SessionManager instance.
            AcmManager(
                applicationContext = get(),
                acmManagerListener = get(),
                navigationHost = sessionManager.navigationHost,
                isDeeplinkHandledByCaller = sessionManager::isDeeplinkHandledByCaller
            )
        }
        module.single {
            val sessionManager = get<SessionManager>()
            ACMViewModel(
                acmManager = get(),
                config = sessionManager.config
            )
        }
    }
}
