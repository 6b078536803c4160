/*
 * Provides a one-argument callback that takes an education screen name and leaves its body empty.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName

class EducationScreenNameCheck() : Function1<AppEducationScreenName, Unit> {
    override fun invoke(name: AppEducationScreenName) {
    }
}
