/*
 * Registers the share destination by handing every argument unchanged to the get-to-know-your-app
 * destination builder.
 */
package app.ui

import androidx.navigation.NavGraphBuilder

internal object ShareNavigation {

    const val ANIMATION_DURATION = 500

    /**
     * onScreenShown defaults to a no-op.
     */
    fun addShareDestination(
        navGraphBuilder: NavGraphBuilder,
        dismiss: () -> Unit,
        onScreenShown: (String) -> Unit = { }
    ) = GetToKnowYourAppScreens.addGetToKnowYourAppDestination(
        navGraphBuilder = navGraphBuilder,
        dismiss = dismiss,
        onScreenShown = onScreenShown
    )
}
