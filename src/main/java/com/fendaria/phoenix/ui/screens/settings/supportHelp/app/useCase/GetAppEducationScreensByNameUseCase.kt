/*
 * Maps one app-education topic name to the ordered list of three screen names shown for it; the
 * class keeps no state, so each call depends only on its argument.
 */
package com.fendaria.phoenix.ui.screens.settings.supportHelp.app.useCase

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName

class GetAppEducationScreensByNameUseCase {

    /**
     * Every input yields a three-element list, and any name other than SENSOR_READINGS or ALERTS
     * gets the last list, so a new topic must get its own branch here or it shows those default
     * screens.
     */
    operator fun invoke(name: AppEducationScreenName): List<AppEducationScreenName> = when (name) {

        AppEducationScreenName.SENSOR_READINGS -> listOf(
            AppEducationScreenName.NUMBER,
            AppEducationScreenName.ARROW,
            AppEducationScreenName.ARROW_2
        )

        AppEducationScreenName.ALERTS -> listOf(
            AppEducationScreenName.LINES,
            AppEducationScreenName.ALERT_SETTINGS,
            AppEducationScreenName.NOTIFICATIONS
        )

        else -> listOf(
            AppEducationScreenName.MISSING_STUFF,
            AppEducationScreenName.HOW_YOU_FEEL,
            AppEducationScreenName.JUST_REMEMBER
        )
    }
}
