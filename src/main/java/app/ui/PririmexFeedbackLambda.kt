/*
 * Records the navigation against the view, derives a webview title from the url, and passes both
 * as WebviewArgs to the settings-to-feedback action.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Logs the navigation from [view] and opens the Pririmex feedback screen.
 */
class PririmexFeedbackLambda constructor(private val model: SettingsScreenViewModel, private val view: View) {
    suspend operator fun invoke() {
        // Logging runs first, so it is recorded even if a later step throws.
        model.logNavId(view)
        val url = ""
        val webviewUrlTitle = model.resourceProvider.getWebviewUrlTitle(url)
        model.navigateTo(
            ResourceProvider.actionFromSettingsToPririmexFeedback,
            WebviewArgs(url, webviewUrlTitle)
        )
    }

}
