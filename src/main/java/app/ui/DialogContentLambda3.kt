package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCOffHelpNovoPenFragment

// Recomposes the fragment's dialog content; changed holds the recompose flags.
class DialogContentLambda3(
    private val fragment: G7PensNFCOffHelpNovoPenFragment,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        fragment.DialogContent()
    }
}
