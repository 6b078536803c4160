/*
 * Wraps an ordered list of education screen names in one value type.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName

data class AppEducationScreenList(
    val educationScreens: List<AppEducationScreenName>
)
