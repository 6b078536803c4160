/*
 * Suspending action that records first-time G7 setup on the view model's checker, then signals a
 * view click.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSafetyDialogViewModel

internal class G7FirstTimeSetupLambda(
    private val model: G7PhoneSafetyDialogViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val checker = model.g7PhoneSettingsChecker
        // Flags are written only when the first setting is not already true; repeat runs go
        // straight to the post.
        if (!checker.isFirstSettingValue()) {
            checker.setFirstTimeSetting(true)
            checker.setG7GuideOpened(true)
        }
        model._onClickView.postValue(true)
    }
}
