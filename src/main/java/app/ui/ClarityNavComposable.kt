/*
 * Holds consent, controller and flag so that invoking the instance as a composable passes them to
 * StringDecoder3.render.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class ClarityNavComposable(private val consent: G7ReviewConsentBase, private val controller: NavController, private val flag: Boolean) {
    @Composable
    operator fun invoke() {
        StringDecoder3.render(consent, controller, flag)
    }
}
