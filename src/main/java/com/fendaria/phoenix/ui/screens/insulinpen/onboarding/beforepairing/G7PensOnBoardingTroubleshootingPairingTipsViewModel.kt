/*
 * Backs the screen of pairing troubleshooting tips during pen onboarding. The constructor picks
 * brand-specific text and image values once and keeps a snapshot of the selected pen. Each click
 * handler logs the action, then calls navigateTo with an action id. That id comes either from
 * g7PenNavigationResource or from ResourceProvider. The brand comes from three sources: resource
 * for texts and images, g7PenNavigationResource for the check-attachment route, and config for the
 * exposed insulinPenBrand.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.view.View
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.InsulinPen
import app.ui.InsulinPenBrand
import app.ui.MarkerAnnotation
import app.ui.NavActionIds
import app.ui.NavigationViewModel
import app.ui.PenDoseScreens
import app.ui.PenDrawables
import app.ui.PenStrings
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@MarkerAnnotation
class G7PensOnBoardingTroubleshootingPairingTipsViewModel(resource: G7PenOnBoardingResource, g7PenNavigationResource: G7PenNavigationResource, config: G7PenOnBoardingConfig, repository: IG7PensRepository, logger: IBulkDataLogger) : NavigationViewModel(logger) {
    /**
     * Taken from config, not from resource, whose brand is the one that selects the text and image
     * values below.
     */
    val insulinPenBrand: InsulinPenBrand
    /**
     * This field and the eight Int fields after it are set in init. Each holds a value from
     * PenStrings or PenDrawables, chosen by brand.
     */
    val keepPhoneClosePenText: Int
    val keepPhoneClosePenImage: Int
    val moveFromOtherDevicePen: Int
    val checkAttachmentPenText: Int
    val checkAttachmentPenDescText: Int
    val checkAttachmentPenImage: Int
    val verifyDeviceNamePenText: Int
    val verifyDeviceNamePenDescText: Int
    val verifyDeviceNamePenImage: Int
    /**
     * Unlike the Int fields, this one is built by resource itself rather than picked per brand
     * here.
     */
    val seeProductInstructionsPenText: String
    val g7PenNavigationResource: G7PenNavigationResource
    /**
     * Read once from repository.penSelected in init, so later changes to the selected pen are not
     * seen here. When it is null, onBackClicked always takes the attach-pen route.
     */
    private val pen: InsulinPen?
    fun onCancelClicked(controller: NavController) {
        logNavId(controller, ButtonAction.Cancel)
        navigateTo(NavActionIds.actionCancelPenOnboarding)
    }

    fun onBackClicked(controller: NavController) {
        logNavId(controller, ButtonAction.Back)
        // A named pen that is being repaired goes back to the pair screen
        if (pen != null) {
            // Both conditions must hold. A pen titled "Pen 1" in Repair goes to the pair screen.
            // The same pen in any other state, or a pen whose title is null or empty, falls
            // through to the attach-pen route.
            if (!PenDoseScreens.getTitle(pen).isNullOrEmpty() && pen.penState == PenState.Repair) {
                val id: Int = g7PenNavigationResource.goFromSearchingPairingTroubleshootingTipsToPairScreen()
                navigateTo(id)
                return
            }
        }
        // The default back route, also used when no pen was selected at construction.
        val id: Int = ResourceProvider.actionFromSearchingPairingTroubleshootingTipsToOnboardingAttachPen
        navigateTo(id)
    }

    fun goFromSearchingPairingTroubleshootingTipsToPairScreen(view: View) {
        logNavId(view)
        // Uses the same action id as the repair branch of onBackClicked, but with no title or
        // state check.
        val id: Int = g7PenNavigationResource.goFromSearchingPairingTroubleshootingTipsToPairScreen()
        navigateTo(id)
    }

    fun goFromSearchingPairingTroubleshootingTipsToCheckAttachment(view: View) {
        logNavId(view)
        // The route depends on the brand held by g7PenNavigationResource, not on the brand from
        // resource or config.
        val id = when (g7PenNavigationResource.insulinPenBrand) {
            InsulinPenBrand.PelbeRa -> TODO()
            InsulinPenBrand.LillyTempo -> ResourceProvider.actionFromTroubleshootingTipsToIdG7pensCheckAttachmentLillyTempo
        }
        navigateTo(id)
    }

    init {
        this.g7PenNavigationResource = g7PenNavigationResource
        // Each field below has its own when over resource.insulinPenBrand. A new brand therefore
        // needs a branch in every one of them and in the check-attachment route.
        keepPhoneClosePenText = when (resource.insulinPenBrand) {
            InsulinPenBrand.PelbeRa -> TODO()
            InsulinPenBrand.LillyTempo -> PenStrings.keepPhoneCloseLillyTempoText
        }
        keepPhoneClosePenImage = when (resource.insulinPenBrand) {
            InsulinPenBrand.PelbeRa -> TODO()
            InsulinPenBrand.LillyTempo -> PenDrawables.keepPhoneCloseLillyTempoImage
        }
        moveFromOtherDevicePen = when (resource.insulinPenBrand) {
            InsulinPenBrand.PelbeRa -> TODO()
            InsulinPenBrand.LillyTempo -> PenDrawables.moveFromOtherDeviceLillyTempoImage
        }
        checkAttachmentPenText = when (resource.insulinPenBrand) {
            InsulinPenBrand.PelbeRa -> TODO()
            InsulinPenBrand.LillyTempo -> PenStrings.checkAttachmentLillyTempoText
        }
        checkAttachmentPenDescText = when (resource.insulinPenBrand) {
            InsulinPenBrand.PelbeRa -> TODO()
            InsulinPenBrand.LillyTempo -> PenStrings.checkAttachmentLillyTempoDescText
        }
        checkAttachmentPenImage = when (resource.insulinPenBrand) {
            InsulinPenBrand.PelbeRa -> TODO()
            InsulinPenBrand.LillyTempo -> PenDrawables.checkAttachmentLillyTempoImage
        }
        verifyDeviceNamePenText = when (resource.insulinPenBrand) {
            InsulinPenBrand.PelbeRa -> TODO()
            InsulinPenBrand.LillyTempo -> PenStrings.verifyDeviceNameLillyTempoText
        }
        verifyDeviceNamePenDescText = when (resource.insulinPenBrand) {
            InsulinPenBrand.PelbeRa -> TODO()
            InsulinPenBrand.LillyTempo -> PenStrings.verifyDeviceNameLillyTempoDescText
        }
        verifyDeviceNamePenImage = when (resource.insulinPenBrand) {
            InsulinPenBrand.PelbeRa -> TODO()
            InsulinPenBrand.LillyTempo -> PenDrawables.verifyDeviceNameLillyTempoImage
        }
        seeProductInstructionsPenText = resource.seeProductInstructionsPenTextTroubleshootingTips()
        insulinPenBrand = config.insulinPenBrand
        // Taken after the brand-based fields, as a single snapshot rather than a live
        // subscription.
        pen = repository.penSelected.value
    }
}
