/*
 * Handles a back request: it runs the onNavigateUp callback first, then picks the next navigation
 * step from isAddNewMode and the forResult argument.
 */
package app.ui

import androidx.navigation.NavController

class BackNavigationHandler(
    private val onNavigateUp: Function0<Unit>,
    private val isAddNewMode: Boolean,
    private val navController: NavController,
    private val onNavUpOnly: Function1<Boolean, Unit>
) : Function1<Boolean, Unit> {
    override fun invoke(forResult: Boolean) {
        onNavigateUp.invoke()
        if (isAddNewMode) {
            // In add-new mode, forResult navigates onward with two fresh payloads; otherwise the
            // back stack is simply popped.
            if (forResult) {
                AppNavGraph2.navigateWithArgs(
                    navController,
                    EventPayload2(),
                    EventPayload2()
                )
            } else {
                navController.navigateUp()
            }
        } else {
            AppNavGraph2.exitFlow(onNavUpOnly, navController)
        }
    }
}
