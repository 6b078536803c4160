/*
 * Renders the daily requirements educational content by passing the fragment to
 * BtoErrorContentLambda inside DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsFragment

@Composable
fun DailyRequirementsContent(fragment: DailyRequirementsFragment) {
    DexPolarisUITheme {
        BtoErrorContentLambda(fragment)
    }
}
