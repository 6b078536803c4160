/*
 * Builds the text, image and button label for the screen shown once an insulin pen has been
 * paired, choosing each by the pen brand held in the onboarding resource. Every value except pen
 * is computed once when the view model is created, so the screen reflects the brand and selected
 * pen at that moment. Leaving the screen goes through goFromSetupCompleteToActiveDevice, which
 * tells the checker onboarding is complete and then navigates.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import app.ui.ArrayResourceIds
import app.ui.ConnectionsScreenState
import app.ui.InjectableViewModel
import app.ui.InsulinPenBrand
import app.ui.NavigationViewModel
import app.ui.PenColor
import app.ui.ResourceIds51
import app.ui.ResourceIds79
import app.ui.SpannableListFormatter
import app.ui.digitLabel

@InjectableViewModel
class G7PensOnboardingSetupCompleteViewModel(
    val g7PenOnboardingResource: G7PenOnBoardingResource,
    val g7PenNavigationResource: G7PenNavigationResource,
    logger: IBulkDataLogger,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val g7PensRepository: IG7PensRepository
) : NavigationViewModel(logger) {
    /**
     * Holds whatever getPenSelected returns, unlike the image below, which reads the selection's
     * value only once.
     */
    val pen: MutableLiveData<ConnectionsScreenState> = g7PensRepository.getPenSelected()
    val g7PenSetupCompleteTitleToolbar: String =
        g7PenOnboardingResource.titleOnBoardingSetupCompleteToolbar()
    val g7PenSetupCompleteTitleToolbarColor: Int =
        g7PenOnboardingResource.titleOnBoardingSetupCompleteToolbarColor()
    val g7PenSetupCompleteTitle = ResourceIds79.setupCompleteTitle
    /**
     * Runs during construction, after the constructor properties it reads are set, so a pen
     * selected later does not change the image.
     */
    val g7PenSetupCompleteImage = getSetupCompleteImage()

    /**
     * The PelbeRa text is bolded from 0 to its full length, exclusive at both ends so text
     * inserted at either edge stays plain; the LillyTempo text gets no style.
     */
    val g7PenSetupCompleteDescriptionPrimary = when (g7PenOnboardingResource.insulinPenBrand) {
        InsulinPenBrand.PelbeRa -> SpannableString(g7PenOnboardingResource.context.getString(ResourceIds79.setupCompleteDescriptionPelbeRa)).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        InsulinPenBrand.LillyTempo -> SpannableString(g7PenOnboardingResource.context.getString(ResourceIds79.setupCompleteDescriptionLillyTempo))
    }
    /**
     * PelbeRa text comes from a string array turned into a list by SpannableListFormatter, while
     * LillyTempo uses a single unstyled string.
     */
    val g7PenSetupCompleteDescriptionSecondary = when (g7PenOnboardingResource.insulinPenBrand) {
        InsulinPenBrand.PelbeRa -> {
            val listOfInitStrings = g7PenOnboardingResource.context.resources.getStringArray(
                    ArrayResourceIds.setupCompleteSecondaryDescriptionPelbeRa).toList()

            SpannableListFormatter.toSpannableList(
                listOfInitStrings, 20, true, g7PenOnboardingResource.context
            )
        }

        InsulinPenBrand.LillyTempo -> SpannableString(g7PenOnboardingResource.context.getString(ResourceIds79.setupCompleteSecondaryDescriptionLillyTempo))
    }
    val buttonDescriptionOnBoardingSetupComplete =
        when (g7PenOnboardingResource.insulinPenBrand) {
            // Both brands map to the same resource.
            InsulinPenBrand.PelbeRa -> g7PenOnboardingResource.context.getString(ResourceIds79.setupCompleteButtonDescription)
            InsulinPenBrand.LillyTempo -> g7PenOnboardingResource.context.getString(ResourceIds79.setupCompleteButtonDescription)
        }

    val insulinPenBrand = g7PenOnboardingResource.insulinPenBrand

    private fun getSetupCompleteImage(): Int = when (g7PenOnboardingResource.insulinPenBrand) {
        InsulinPenBrand.PelbeRa -> {
            // Gray pens, unknown colours and no selected pen all use the gray image
            when (g7PensRepository.getPenSelected().value?.digitLabel()) {
                PenColor.Blue.color -> ResourceIds51.penPelbeRaBlue
                PenColor.Turquoise.color -> ResourceIds51.penPelbeRaTurquoise
                PenColor.Red.color -> ResourceIds51.penPelbeRaRed
                else -> ResourceIds51.penPelbeRaGray
            }
        }
        InsulinPenBrand.LillyTempo -> ResourceIds51.penLillyTempo
    }

    fun goFromSetupCompleteToActiveDevice(controller: NavController) {
        launchCoroutine {
            // Runs before goToActiveDevice, since the two calls run in order inside one coroutine.
            g7PenOnboardingChecker.onboardingCompleted()
            g7PenNavigationResource.goToActiveDevice(controller)
        }
    }
}
