/*
 * Returns a lambda that pops the given NavController's back stack each time it is invoked.
 */
package app.ui

import androidx.navigation.NavController

public fun createPopBackStackAction2(
    navController: NavController,
): () -> Unit = {
    navController.popBackStack()
}
