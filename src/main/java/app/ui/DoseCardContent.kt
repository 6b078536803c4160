/*
 * Composable that shows a ScaffoldScreen, passing the flag through and building the top bar
 * actions from the fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardInfoFragment

@Composable
fun DoseCardContent(flag: Boolean, fragment: BtoCardInfoFragment) {
    ScaffoldScreen(flag, TopBarActions(fragment))
}
