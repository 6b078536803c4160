/*
 * Picks the attach-pen screen's title, description, image and Next button text from the onboarding
 * resource's pen brand, and handles the screen's two buttons. Each handler logs its button action
 * with the nav controller, then navigates: Next goes to the pair-app step and Cancel goes to the
 * cancel-setup destination.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.ButtonAction
import app.ui.G7PenOnBoardingImages
import app.ui.G7PenOnBoardingStrings
import app.ui.InjectableViewModel
import app.ui.InsulinPenBrand
import app.ui.NavigationViewModel

@InjectableViewModel
class G7PensOnBoardingAttachPenViewModel(
    onBoardingResource: G7PenOnBoardingResource,
    val g7PenNavigationResource: G7PenNavigationResource,
    bulkDataLogger: IBulkDataLogger
) : NavigationViewModel(
    bulkDataLogger
) {
    /**
     * These four hold resource ids and are assigned only in init, so every when branch must set
     * all of them or throw.
     */
    val attachPenTitle: Int
    val attachDesc: Int
    val attachImg: Int
    val nextBtnText: Int

    init {
        when (onBoardingResource.insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> {
                attachPenTitle = G7PenOnBoardingStrings.lillyTempoOnBoardingAttachPenTitle
                attachDesc = G7PenOnBoardingStrings.lillyTempoOnBoardingAttachPenHeader
                attachImg = G7PenOnBoardingImages.attachPenNeedleImage
                nextBtnText = G7PenOnBoardingStrings.nextButton
            }
            // Building this view model for this brand throws, so no screen values exist for it.
            InsulinPenBrand.PelbeRa -> throw NotImplementedError()
        }
    }

    fun goToPairApp(navController: NavController) {
        logNavId(navController, ButtonAction.Next)
        navigateTo(ResourceProvider.actionFromOnBoardingAttachPenToPairApp)
    }

    /**
     * Cancel opens a cancel-setup destination instead of leaving the flow directly.
     */
    fun showCancelSetupDialog(navController: NavController) {
        logNavId(navController, ButtonAction.Cancel)
        navigateTo(
            ResourceProvider.actionFromAttachPenToInsulinPenCancelSetup
        )
    }
}
