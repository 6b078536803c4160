/*
 * Backs the G7 Android safety dialog. Each web-view launch logs the button press to the bulk data
 * logger, then navigates to the shared web-view destination by its action id. Cancel only passes
 * the view and controller to logNavId. The guide-opened flag is written through
 * g7PhoneSettingsChecker. privateSpacesVisibleLiveData is seeded once from
 * SdkVersionGate.isAtLeast35() and never changed here.
 */
package com.fendaria.phoenix.ui.screens.settings.phonesettings

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.GeneratedMarker
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.SdkVersionGate
import app.ui.SharedNavGraphDirections
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.runBlocking

@GeneratedMarker
class G7AndroidSafetyDialogViewModel(
    val g7PhoneSettingsChecker: G7PhoneSettingsChecker,
    bulkDataLogger: IBulkDataLogger
) : ObservableBulkDataLogger(bulkDataLogger) {

    val privateSpacesVisibleLiveData = MutableLiveData(SdkVersionGate.isAtLeast35())

    fun launchWebView(
        title: String,
        url: String,
        buttonText: ButtonAction,
        screenName: String
    ) {
        bulkDataLogger.buttonPress(ScreenName.G7AndroidSafety, buttonText)
        // The arguments go in the order screenName, url, title, which differs from this method's
        // parameter order.
        val directions = SharedNavGraphDirections.webViewDirections(screenName, url, title)
        navigateTo(directions.actionId, directions)
    }

    fun onCancelClicked(
        view: View,
        navController: NavController
    ) {
        logNavId(view, navController)
    }

    fun setG7GuideOpened(privateSpacesGuideOpened: Boolean) {
        // runBlocking blocks the calling thread until the suspending write finishes, so the flag
        // is stored before this method returns.
        runBlocking {
            g7PhoneSettingsChecker.setG7GuideOpened(privateSpacesGuideOpened)
        }
    }
}
