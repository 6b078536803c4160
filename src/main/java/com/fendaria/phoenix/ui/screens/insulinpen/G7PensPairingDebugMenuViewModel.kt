/*
 * Backs a pairing debug menu whose methods jump straight to the dialogs and screens of the pen
 * search flow. Each method follows the same order: it logs a navigation id from the view and
 * controller, then navigates. Most targets come from g7PenNavigationResource. The
 * internet-required target is instead picked from ResourceProvider according to the resource's pen
 * brand.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import android.view.View

import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.InsulinPenBrand
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger

@MarkerAnnotation
class G7PensPairingDebugMenuViewModel(logger: IBulkDataLogger,
                                      val g7PenNavigationResource: G7PenNavigationResource
) : ObservableBulkDataLogger(logger) {
    fun goToAvailableTemposDialog(view: View, controller: NavController) {
        logNavId(view, controller)
        navigateTo(g7PenNavigationResource.goFromSearchingScreenToAvailableTemposDialog())
    }

    fun goToErrorDialog(view: View, controller: NavController, directions: NavDirections) {
        logNavId(view, controller)
        // The supplied directions are passed to navigateTo together with the error screen target.
        navigateTo(g7PenNavigationResource.goFromOnBoardingPairingSearchLillyTempoToConnectionErrorScreen(), directions )
    }

    fun goToNotFoundDialog(view: View, controller: NavController) {
        logNavId(view, controller)
        navigateTo(g7PenNavigationResource.goFromSearchingScreenToNotFoundDialog())
    }

    fun goToInternetRequiredDialog(view: View, controller: NavController) {
        logNavId(view, controller)

        // The when is used as an expression, so every InsulinPenBrand case shown needs a branch.
        navigateTo(
                when (g7PenNavigationResource.insulinPenBrand) {
                    // For LillyTempo the action is taken from ResourceProvider rather than from
                    // g7PenNavigationResource.
                    InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromPairingSearchLillyTempoToInternetRequiredDialog
                    InsulinPenBrand.PelbeRa -> throw NotImplementedError()
                }
        )
    }
}
