/*
 * Navigates the held NavHostController to a new IdHolder each time the callback runs.
 */
package app.ui

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

@MarkerAnnotation
class NavigateToDestination2(
    val controller: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        controller.navigate(IdHolder())
    }
}
