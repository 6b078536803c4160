/*
 * Composable content for the customer message fragment. It resolves a messaging view model through
 * the compose locator and remembers it across recompositions. It copies the fragment's currently
 * selected message into that model. It then renders the screen inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageFragment

class CustomerMessageContentLambda(
    @JvmField val fragment: CustomerMessageFragment,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged since the last composition: keep the previous output
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceableGroup(-1168520582)
        val composeLocator = composeLocator(composer, 0)
        composer.startReplaceableGroup(855681850)
        // The cached view model is resolved again if the locator instance changed since the last
        // composition.
        val invalid = composer.changed(null) or composer.changed(composeLocator)
        var remembered = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been remembered yet.
        if (invalid || remembered === Composer.Empty) {
            remembered = composeLocator.resolve(CustomerMessageViewModel::class, null)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val viewModel = remembered as CustomerMessageViewModel

        // This view model is the fragment's own, a different class from the one resolved above. On
        // every composition a non-null selected message is pushed into the resolved model, and a
        // null message leaves it unchanged.
        val selectedMessage =
            (fragment.viewModelLazy.value as com.fendaria.phoenix.ui.screens.messaging.CustomerMessageViewModel)
                .messageLiveData.value as CustomerMessage?
        selectedMessage?.let { viewModel.setSelectedMessage(it) }

        // The fragment and the resolved view model are handed to the inner screen content, which
        // is wrapped as a remembered composable lambda.
        DexPolarisUITheme(
            null,
            false,
            false,
            rememberComposableLambda(
                1307882197,
                true,
                CustomerMessageScreenContent2(
                    fragment = fragment,
                    viewModel = viewModel,
                ),
                composer,
                54,
            ),
            composer,
            3456,
            3,
        )
    }
}
