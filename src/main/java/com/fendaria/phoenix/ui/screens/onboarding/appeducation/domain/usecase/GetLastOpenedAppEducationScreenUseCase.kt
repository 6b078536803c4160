/*
 * Reads the stored name of the last completed app education screen and turns it back into its enum
 * constant, or null when none is stored.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase

import app.ui.UseCaseMarker

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName
import com.fendaria.phoenix.util.G7SharedPrefs

@UseCaseMarker
class GetLastOpenedAppEducationScreenUseCase(
    private val g7SharedPrefs: G7SharedPrefs
) {

    operator fun invoke(): AppEducationScreenName? {
        val lastCompletedAppEducationScreen =
            g7SharedPrefs.getLastCompletedAppEducationScreenString()

        // valueOf throws IllegalArgumentException for a stored string matching no constant.
        return if (lastCompletedAppEducationScreen.isNullOrEmpty()) {
            null
        } else {
            AppEducationScreenName.valueOf(lastCompletedAppEducationScreen)
        }
    }
}
