package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.welcome.WelcomeBackViewModel

/**
 * Action to handle click events
 *
 * @param model      [WelcomeBackViewModel] instance
 * @param function   function to execute on clicking
 */
class OkClickHandler(
    private val model: WelcomeBackViewModel,
    private val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        model.onOkButtonClicked()
        function()
    }
}
