/*
 * Top-level entry points for the screen shown when an insulin brand is not listed. Each one
 * forwards its arguments unchanged and in the same order to a single helper, covering content
 * rendering, navigation, dialog dismissal, close handling and text display. None of them keeps
 * state or does any work of its own.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingInsulinBrandNotListedViewModel

fun InsulinBrandNotListedScreen(
    viewModel: IG7PensOnboardingInsulinBrandNotListedViewModel,
    navController: NavController,
    signInScreenHeader: String,
    signInScreenSubheader: String,
    scrollState: Int,
    composer: Composer,
    force: Int,
) {
    // The two strings and the Int/Composer/Int trio go to the helper exactly as received.
    PenEventHelpers.brandNotListedContent(
        viewModel,
        navController,
        signInScreenHeader,
        signInScreenSubheader,
        scrollState,
        composer,
        force
    )
}

fun InsulinBrandNotListedNavigation(
    viewModel: IG7PensOnboardingInsulinBrandNotListedViewModel,
    navController: NavController,
    onClose: () -> Unit,
    scrollState: Int,
    composer: Composer,
    force: Int,
) {
    // The onClose callback is handed on as given and is not called here.
    InsulinPenScreensKt2.BrandNotListedScreen(viewModel, navController, onClose, scrollState, composer, force)
}

fun dismissDialog() {
    // Takes no arguments, so it relies only on whatever the helper itself holds.
    InsulinPenScreensKt.dismissDialog()
}

fun screenEffect(
    viewModel: IG7PensOnboardingInsulinBrandNotListedViewModel,
    navController: NavController,
) {
    // Hands the close handling to the helper, passing the view model and navigation controller
    // together.
    EventScreens.handleClose(viewModel, navController)
}

fun showNamedText(
    signInScreenHeader: String,
    signInScreenSubheader: String,
    scrollState: Int,
    composer: Composer,
    force: Int,
) {
    // Passes the header before the subheader, matching the parameter order.
    WelcomeBackScreenKt.ShowNamedText(signInScreenHeader, signInScreenSubheader, scrollState, composer, force)
}

fun helperScreen(scrollState: Int, composer: Composer, force: Int) {
    // Forwards only the scroll, composer and force values.
    ScreenHelpers.renderContent(scrollState, composer, force)
}

fun composeScreen(onClose: () -> Unit) {
    // Passes the callback on without calling it here.
    ComposeScreens7.invokeAction(onClose)
}
