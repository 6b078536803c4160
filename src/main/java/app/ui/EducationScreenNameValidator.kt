package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName

private class EducationScreenNameValidator : (AppEducationScreenName) -> Unit {
    override fun invoke(name: AppEducationScreenName) {
        // Accepts the screen name without acting on it.
    }
}
