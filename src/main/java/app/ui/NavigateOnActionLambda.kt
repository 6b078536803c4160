/*
 * Decides how a dialog fragment handles a navigation action id. One id, taken from
 * StabilityHolder53.instance4(), goes through a connectivity check before it navigates. Every
 * other id navigates at once through FragmentNavigation, using the fragment's NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogFragment

internal class NavigateOnActionLambda(private val fragment: SensorReadingsTextVersionDialogFragment) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        if (actionId == StabilityHolder53.instance4().actionId) {
            // This destination needs a network connection; without one a message dialog is shown instead
            val providerValue = fragment.systemManagerProvider.value
            // The provider value is cast to ISystemManagerProvider, so a value of any other type
            // throws ClassCastException here.
            if (NetworkUtils.isNetworkAvailable((providerValue as ISystemManagerProvider).connectivityManager())) {
                FragmentNavigation.navigateTo(fragment, fragment.findNavController(), actionId)
            } else {
                FragmentDialogsKt.showDialogWithMessageId(
                    fragmentManager = fragment,
                    messageId = ResourceIds79.resourceId004
                )
            }
        } else {
            FragmentNavigation.navigateTo(fragment, fragment.findNavController(), actionId)
        }
    }
}
