package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName

class AppEducationScreenNameCheck : (AppEducationScreenName) -> Unit {
  override fun invoke(screenName: AppEducationScreenName) {
    // Accepts the screen name without acting on it.
  }
}
