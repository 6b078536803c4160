package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import android.content.Context
import app.ui.InsulinPenBrand
import app.ui.PenColor
import app.ui.PenInfo
import app.ui.PenSetupState
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.phoenix.R

/**
 * The texts, images and colors of the connected-pen setup screens, for the pen brand being set up.
 */
class G7PenOnBoardingResource(
    val context: Context,
    val insulinPenBrand: InsulinPenBrand
) {

    val g7PensPairingErrorsTryAgainText: String
        get() = context.getString(R.string.g7pens_pairing_errors_try_again_text)

    val cancelConsentDescription: String
        get() = brandString(
            R.string.g7pens_cancel_consent_description_lilly,
            R.string.g7pens_cancel_consent_description_novo
        )

    val backgroundColorGray: Int = R.color.g7pens_background_color_gray
    val backgroundColorGreen: Int = R.color.g7pens_background_color_green

    /** The prime detection option that turns prime detection on. */
    val primeDetectionOnOptionId: Int = R.id.g7pens_prime_detection_on_option

    fun getG7PensReviewConsentDescription2txt(): String = brandString(
        R.string.g7_pens_review_consent_description2_lilly,
        R.string.g7_pens_review_consent_description2_novo
    )

    fun seeProductInstructionsPenTextTroubleshootingTips(): String = brandString(
        R.string.g7pens_see_product_instructions_pen_text_lilly,
        R.string.g7pens_see_product_instructions_pen_text_novo
    )

    fun titleOnBoardingSetupCompleteToolbar(): String = brandString(
        R.string.title_on_boarding_setup_complete_toolbar_lilly,
        R.string.title_on_boarding_setup_complete_toolbar_novo
    )

    /** The get-started title (a string resource) of the brand's setup. */
    fun titleGetStarted(): Int = when (insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.string.title_get_started_lilly
        InsulinPenBrand.PelbeRa -> R.string.title_get_started_novo
    }

    fun titleOnBoardingSetupCompleteToolbarColor(): Int = when (insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.color.title_on_boarding_setup_complete_toolbar_color_lilly
        InsulinPenBrand.PelbeRa -> R.color.title_on_boarding_setup_complete_toolbar_color_novo
    }

    fun imageOnBoardingCustomizeYourPen(): Int = R.drawable.image_on_boarding_customize_your_pen

    fun imageOnBoardingPelbeRaCustomizeYourPen(penColor: PenColor): Int = when (penColor) {
        PenColor.Blue -> R.drawable.image_on_boarding_pelbera_customize_your_pen_blue
        PenColor.Red -> R.drawable.image_on_boarding_pelbera_customize_your_pen_red
        PenColor.Gray -> R.drawable.image_on_boarding_pelbera_customize_your_pen_gray
        PenColor.Turquoise -> R.drawable.image_on_boarding_pelbera_customize_your_pen_turquoise
    }

    /** The name offered for a new pen when [penCount] pens of the brand are already set up. */
    fun getG7PensTempoSuggestedName(penCount: Int): String =
        context.getString(R.string.g7pens_suggested_pen_name, penCount + 1)

    fun getG7PensModelString(penModel: PenModel?): String = when (penModel) {
        PenModel.Tempo -> context.getString(R.string.g7pens_model_tempo)
        PenModel.NovoPen6 -> context.getString(R.string.g7pens_model_novopen_6)
        PenModel.NovoPenEchoPlus -> context.getString(R.string.g7pens_model_novopen_echo_plus)
        null -> ""
    }

    fun getNovoPenModelDetails(penModel: PenModel): PenInfo = PenInfo(penModel, getG7PensModelString(penModel))

    /** A NovoPen of [penColor]: blue and gray pens are NovoPen 6, red and turquoise ones NovoPen Echo Plus. */
    fun getNovoPenColorTypeDetails(penColor: PenColor): PenSetupState = when (penColor) {
        PenColor.Blue, PenColor.Gray -> PenSetupState(PenModel.NovoPen6, penColor)
        PenColor.Red, PenColor.Turquoise -> PenSetupState(PenModel.NovoPenEchoPlus, penColor)
    }

    /** The state's text; a NOVO pen shows the state's alternate text where it has one. */
    fun getStateDisplayedText(state: PenState, manufacturer: PenManufacturer?): String = when (manufacturer) {
        PenManufacturer.NOVO -> state.alternate ?: state.name
        else -> state.name
    }

    private fun brandString(lillyResId: Int, novoResId: Int): String = context.getString(
        when (insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> lillyResId
            InsulinPenBrand.PelbeRa -> novoResId
        }
    )
}
