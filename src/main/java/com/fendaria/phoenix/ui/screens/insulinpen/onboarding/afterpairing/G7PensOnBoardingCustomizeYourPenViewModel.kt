/*
 * View model for the step after pairing where the user customizes an insulin pen. Every displayed
 * value is computed once when the instance is built: the toolbar title and color, brand-specific
 * string resource ids, two button visibilities and the pen image. The getters only return these
 * stored values. The two click handlers log the clicked view and then navigate, either to the
 * name-editing step or to the cancel-setup dialog.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import android.view.View
import app.ui.InsulinPenBrand
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.PenColor
import common.R
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository

@MarkerAnnotation
class G7PensOnBoardingCustomizeYourPenViewModel(
    private val g7PenOnboardingResource: G7PenOnBoardingResource,
    private val g7PenNavigationResource: G7PenNavigationResource,
    private val g7PensRepository: IG7PensRepository,
    config: G7PenOnBoardingConfig,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {
    private val g7PenCustomizePenTitleToolbar = g7PenOnboardingResource.titleOnBoardingSetupCompleteToolbar()
    private val g7PenCustomizePenTitleToolbarColor = g7PenOnboardingResource.titleOnBoardingSetupCompleteToolbarColor()

    /**
     * The text resources are chosen by the brand on the onboarding resource. The button
     * visibilities and the image below are chosen by the brand from config.
     */
    private val g7PenCustomizePenTitle = when (g7PenOnboardingResource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.string.titleOnBoardingCustomizeYourTempoPen
        InsulinPenBrand.PelbeRa -> R.string.titleOnBoardingCustomizeYourFlexpen
    }
    private val g7PenCustomizePenDescriptionPrimary = when (g7PenOnboardingResource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.string.descriptionPenOnBoardingCustomize
        InsulinPenBrand.PelbeRa -> R.string.descriptionFlexPenOnBoardingCustomize1
    }
    private val g7PenCustomizePenDescriptionSecondary = when (g7PenOnboardingResource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.string.descriptionPenOnBoardingCustomize2
        InsulinPenBrand.PelbeRa -> R.string.descriptionFlexPenOnBoardingCustomize2
    }
    private val g7PenCustomizePenDescriptionBulletFirst = when (g7PenOnboardingResource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.string.descriptionPenOnBoardingCustomizeBullet1
        InsulinPenBrand.PelbeRa -> R.string.descriptionFlexPenOnBoardingCustomizeBullet1
    }
    /**
     * Both brands use the same second bullet.
     */
    private val g7PenCustomizePenDescriptionBulletSecond = R.string.descriptionFlexPenOnBoardingCustomizeBullet2
    /**
     * Renaming the property's JVM getter to insulinPenBrand() keeps it from clashing with the
     * explicit getInsulinPenBrand() declared below.
     */
    @get:JvmName("insulinPenBrand")
    val insulinPenBrand = config.insulinPenBrand
    /**
     * The two visibilities are complementary, so exactly one of the customize and next buttons is
     * shown for either brand. GONE also removes the hidden button from the layout.
     */
    private val isPelbeRaCustomizeButtonVisible = when (insulinPenBrand) {
        InsulinPenBrand.PelbeRa -> View.VISIBLE
        InsulinPenBrand.LillyTempo -> View.GONE
    }
    private val isLillyNextButtonVisible = when (insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> View.VISIBLE
        InsulinPenBrand.PelbeRa -> View.GONE
    }
    /**
     * This must stay below the insulinPenBrand declaration, because initializers run in order.
     * Moved above it, getCustomizePenImage would read an unset brand.
     */
    private val g7PenCustomizePenImage = getCustomizePenImage()

    /**
     * Tempo always gets one fixed image. For the other brand, the color is read from the selected
     * pen once, at construction, so a later change of selection does not update the image. For
     * example, a stored penColor equal to PenColor.Red.color yields the red image.
     */
    private fun getCustomizePenImage(): Int = when (insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> g7PenOnboardingResource.imageOnBoardingCustomizeYourPen()
        InsulinPenBrand.PelbeRa -> g7PenOnboardingResource.imageOnBoardingPelbeRaCustomizeYourPen(
            // The color stored in the selected pen's NFC configuration; an unknown or missing one falls back to gray
            when (g7PensRepository.getPenSelected().value?.getPenProfile()?.nfcConfiguration?.penColor) {
                PenColor.Blue.color -> PenColor.Blue
                PenColor.Gray.color -> PenColor.Gray
                PenColor.Red.color -> PenColor.Red
                PenColor.Turquoise.color -> PenColor.Turquoise
                else -> PenColor.Gray
            },
        )
    }

    /**
     * logNavId runs before navigateTo, so the click is logged before the screen changes.
     */
    fun goToConfirmInsulinPenScreen(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromCustomizeToEditName)
    }

    fun showCancelSetupDialog(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromCustomizeYourPenToCancelSetupAfterPairingDialog)
    }

    fun getG7PenCustomizePenTitleToolbar(): String = g7PenCustomizePenTitleToolbar

    fun getG7PenCustomizePenTitleToolbarColor(): Int = g7PenCustomizePenTitleToolbarColor

    fun getInsulinPenBrand(): InsulinPenBrand = insulinPenBrand

    fun getG7PenCustomizePenTitle(): Int = g7PenCustomizePenTitle

    fun getG7PenCustomizePenDescriptionPrimary(): Int = g7PenCustomizePenDescriptionPrimary

    fun getG7PenCustomizePenDescriptionSecondary(): Int = g7PenCustomizePenDescriptionSecondary

    fun getG7PenCustomizePenDescriptionBulletFirst(): Int = g7PenCustomizePenDescriptionBulletFirst

    fun getG7PenCustomizePenDescriptionBulletSecond(): Int = g7PenCustomizePenDescriptionBulletSecond

    /**
     * Returns the View visibility constant (VISIBLE or GONE) that was fixed at construction.
     */
    fun isPelbeRaCustomizeButtonVisible(): Int = isPelbeRaCustomizeButtonVisible

    fun isLillyNextButtonVisible(): Int = isLillyNextButtonVisible

    fun getG7PenCustomizePenImage(): Int = g7PenCustomizePenImage
}
