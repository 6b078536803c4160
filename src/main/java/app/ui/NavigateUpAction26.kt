/*
 * Zero-argument action that moves the captured NavController up one destination on each call.
 */
package app.ui

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

class NavigateUpAction26(val navController: NavController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
