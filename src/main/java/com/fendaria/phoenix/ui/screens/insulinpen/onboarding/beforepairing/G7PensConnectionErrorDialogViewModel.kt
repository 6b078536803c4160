/*
 * Handles the buttons of the pen connection error dialog by turning each tap into a logged
 * navigation action. Every handler logs its source first, then calls navigateTo inside a with
 * block on the injected G7PenNavigationResource, using an action id from ResourceProvider.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.view.View
import androidx.navigation.NavController
import app.ui.ButtonName
import app.ui.InjectedViewModel
import app.ui.InsulinPenBrand
import app.ui.NavigationViewModel
import com.fendaria.dexcomone.ui.uiutils.bulkdata.manager.IBulkDataManagerProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@InjectedViewModel
class G7PensConnectionErrorDialogViewModel(
    val g7PenNavigationResource: G7PenNavigationResource,
    val bulkDataManagerProvider: IBulkDataManagerProvider
) : NavigationViewModel() {

    fun goFromConnectionErrorToConnectToBluetoothScreen(view: View) {
        logNavId(view)
        with(g7PenNavigationResource) {
            // The retry target depends on the pen brand, and for LillyTempo the action leads to
            // the pen customizing step.
            when (insulinPenBrand) {
                InsulinPenBrand.LillyTempo -> navigateTo(ResourceProvider.actionFromConnectionErrorToCustomizePen)
                InsulinPenBrand.PelbeRa -> TODO()
            }
        }
    }

    fun goToCustomSupport(view: View) {
        logNavId(view)
        // Of these handlers, only the contact handler resets the manager returned by
        // bulkDataManagerProvider, and it does so before navigating.
        bulkDataManagerProvider.bulkDataManager().reset()
        with(g7PenNavigationResource) {
            navigateTo(ResourceProvider.actionFromConnectionErrorToToContact)
        }
    }

    fun goFromNNConnectionErrorToInsulinPenCancelSetup(controller: NavController) {
        // Unlike the other handlers, this one takes a NavController and tags the log with
        // ButtonName.Cancel.
        logNavId(controller, ButtonName.Cancel)
        with(g7PenNavigationResource) {
            navigateTo(ResourceProvider.actionFromConnectionErrorToCancelSetup)
        }
    }
}
