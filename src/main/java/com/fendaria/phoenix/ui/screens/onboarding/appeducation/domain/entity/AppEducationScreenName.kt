package com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity

/** The screens of the app education tour, in the order the tour shows them. */
enum class AppEducationScreenName {
    SENSOR_READINGS,
    NUMBER,
    ARROW,
    ARROW_2,
    ALERTS,
    LINES,
    ALERT_SETTINGS,
    NOTIFICATIONS,
    BG_METER,
    MISSING_STUFF,
    HOW_YOU_FEEL,
    JUST_REMEMBER,
    INTRO_END,
}
