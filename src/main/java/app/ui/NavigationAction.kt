/*
 * Receives a value, casts it to Int (any other type throws ClassCastException), and passes it with
 * the fragment's NavController to NavigationBottomSheet.navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController

internal class NavigationAction(val fragment: WebDialogFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        run {
            val navController = fragment.findNavController()
            NavigationBottomSheet.navigateTo(
                fragment,
                navController,
                p1 as Int
            )
        }
    }
}
