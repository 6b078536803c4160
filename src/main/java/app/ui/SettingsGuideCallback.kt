/*
 * On true, builds the fragment's guide tooltip once, shows it over the host activity, then
 * launches a screen-appeared task.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

// Settings fragment event callback
class SettingsGuideCallback(
    private val fragment: SettingsScreenFragment
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        // A false value is ignored.
        if (!enabled) return

        // The existing tooltip is reused on later calls.
        if (fragment.guideTooltip == null) {
            fragment.guideTooltip = createNavigator(fragment, SettingsFragmentInvoker(fragment))
        }

        fragment.guideTooltip?.show(fragment.requireActivity())
        fragment.bulkDataLogger.launchCoroutine(ScreenAppearedLambda(fragment, null))
    }
}
