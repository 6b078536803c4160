/*
 * Composable content for the support and help screen. It builds six action callbacks, all bound to
 * the same fragment, and hands them to renderSupportHelp.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpFragment

internal class SupportHelpContentLambda2(fragment: SupportHelpFragment) {
    private val fragment: SupportHelpFragment

    init {
        this.fragment = fragment
    }

    @Composable operator fun invoke() {
        // New callback objects are created on every recomposition, and the argument order must
        // match renderSupportHelp's parameters.
        GlucoseComposables2.renderSupportHelp(SupportHelpBackAction(fragment), SupportHelpFindAnswersAction(fragment), NavigateToSafetyStatements(fragment), SupportHelpNavLambda(fragment), SupportHelpGetToKnowYourAppClick(fragment), UserGuideNavigationLambda(fragment))
    }
}
