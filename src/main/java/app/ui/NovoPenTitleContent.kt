package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingSelectInsulinTypeNovoPenViewModel

/**
 * Composable content displaying the title text for the Novo Pen screen.
 */
public fun novoPenTitleContent(viewModel: IG7PensOnboardingSelectInsulinTypeNovoPenViewModel): @Composable () -> Unit = {
  DexText(
    text = viewModel.titleText,
    style = DexPolarisUITheme.typography.title4.medium.textPrimary,
    testTag = ""
  )
}
