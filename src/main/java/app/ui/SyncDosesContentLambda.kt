package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesBasicConfirmationFragment

/** Compose content that shows the sync doses confirmation inside the app theme. */
class SyncDosesContentLambda(private val currentFragmentObj: G7PensSyncDosesBasicConfirmationFragment) : (Composer, Int) -> Unit {
    // A @Composable () -> Unit is compiled to a (Composer, Int) -> Unit, so it can run with the caller's composer.
    private val content: @Composable () -> Unit = { renderContent() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable fun renderContent() {
        DexPolarisUITheme {
            G7SyncDosesConfirmationContent(currentFragmentObj)
        }
    }
}
