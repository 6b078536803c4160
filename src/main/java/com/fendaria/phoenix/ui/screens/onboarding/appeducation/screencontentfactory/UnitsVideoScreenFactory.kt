/*
 * Chooses an onboarding video resource from the current glucose unit settings and returns it, with
 * the title and texts, as a ResourceLabel.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import app.ui.ResourceLabel
import com.fendaria.dexcomone.ui.uiutils.EgvUtil

class UnitsVideoScreenFactory {
    operator fun invoke(
        @RawRes defaultVideo: Int,
        @RawRes unitsDecimalsVideo: Int,
        @RawRes unitsVideo: Int,
        @StringRes title: Int,
        titleText: String,
        descriptionText: String,
    ): ResourceLabel {
        val usesMmol = EgvUtil.usesMmol()
        val decimal = EgvUtil.isDecimal
        // Decimal only matters for mmol: mmol with decimal gives unitsDecimalsVideo, mmol alone
        // gives unitsVideo, and any other setting gives defaultVideo.
        val videoLink = when {
            usesMmol && decimal -> { unitsDecimalsVideo }
            usesMmol && !decimal -> { unitsVideo }
            else -> { defaultVideo }
        }
        return ResourceLabel(videoLink, title, titleText, descriptionText)
    }
}
