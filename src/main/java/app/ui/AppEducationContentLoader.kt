/*
 * Wraps one lookup: load() passes the stored screen name to the view model's content mapper and
 * returns whatever it produces.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationViewModel
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName

internal class AppEducationContentLoader(private val model: AppEducationViewModel, private val name: AppEducationScreenName) {
    suspend fun load() = model.appEducationScreenNameToScreenContentMapper.invoke(name)
}
