/*
 * Holds the select-product screen's arguments, captured at construction. When invoked as a
 * composable, it renders SelectProductScreen with them.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.phoenix.ui.screens.onboarding.express.selectproduct.SelectProductViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class SelectProductContentLambda(
    private val modifier: Modifier,
    private val insets: WindowInsets,
    private val onBack: () -> Unit,
    private val onContinue: () -> Unit,
    private val enabled: Boolean,
    private val showBack: Boolean,
    private val viewModel: SelectProductViewModel,
    private val progressViewModel: OnboardingProgressViewModel,
    private val changed: Int,
    private val defaults: Int
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match SelectProductScreen's parameters:
        // modifier, insets, back and continue callbacks, enabled and showBack flags, then both
        // view models.
        SelectProductScreen(
            modifier,
            insets,
            onBack,
            onContinue,
            enabled,
            showBack,
            viewModel,
            progressViewModel
        )
    }
}
