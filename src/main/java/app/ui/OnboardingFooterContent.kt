/*
 * Lays out an onboarding screen with DexStickyFooter, filling the body from
 * OnboardingPaddedContent and the footer from OnboardingContent. Both parts read the same
 * menu-item state holder, and the footer also gets the progress flag, view model and back/next
 * callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.DexStickyFooter
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class OnboardingFooterContent(
    private val menuItem: State<ClinicMenuItem?>,
    private val showProgress: State<Boolean>,
    private val viewModel: OnboardingProgressViewModel,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
) {
    @Composable
    fun Content(values: PaddingValues) {
        // Elevation is zero and Paddings are default. The incoming padding values go only to the
        // body content, not to the footer.
        DexStickyFooter(
            elevation = 0.dp,
            paddings = Paddings(),
            content = { OnboardingPaddedContent(values, menuItem).Content() },
            footer = { OnboardingContent(menuItem, showProgress, viewModel, onBack, onNext).Content() },
        )
    }
}
