/*
 * A composable that renders SuccessScreenContent for the given fragment, nested inside
 * DexPolarisUITheme's content lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success.SuccessScreenFragment

@Composable
fun SuccessScreenContent2(fragment: SuccessScreenFragment) = DexPolarisUITheme {
    SuccessScreenContent(fragment = fragment)
}
