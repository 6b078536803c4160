/*
 * Returns the fixed app education screens as three ordered groups of four, four and five screens,
 * building a new list on every call.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase

import app.ui.AppEducationScreenList
import app.ui.UseCaseMarker

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName.*

@UseCaseMarker
class GetAppEducationScreensUseCase {
    operator fun invoke(): List<AppEducationScreenList> = listOf(
        AppEducationScreenList(listOf(SENSOR_READINGS, NUMBER, ARROW, ARROW_2)),
        AppEducationScreenList(listOf(ALERTS, LINES, ALERT_SETTINGS, NOTIFICATIONS)),
        AppEducationScreenList(listOf(BG_METER, MISSING_STUFF, HOW_YOU_FEEL, JUST_REMEMBER, INTRO_END))
    )
}
