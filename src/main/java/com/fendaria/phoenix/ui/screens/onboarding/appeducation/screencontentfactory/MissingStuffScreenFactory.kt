/*
 * Chooses one of three raw resources from the glucose unit settings that EgvUtil reports.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory

import androidx.annotation.RawRes

import com.fendaria.dexcomone.ui.uiutils.EgvUtil

import app.ui.RawResId

class MissingStuffScreenFactory {
    internal operator fun invoke(
        @RawRes mgdlRes: Int,
        @RawRes mmolDecimalRes: Int,
        @RawRes mmolWholeRes: Int
    ): RawResId {

        val usesMmol = EgvUtil.usesMmol()
        val isMmolDecimal = EgvUtil.isDecimal

        // isDecimal only matters in mmol, so usesMmol false with isDecimal true still returns
        // mgdlRes.
        return when {
            usesMmol && isMmolDecimal -> RawResId(mmolDecimalRes)
            usesMmol && !isMmolDecimal -> RawResId(mmolWholeRes)
            else -> RawResId(mgdlRes)
        }
    }
}
