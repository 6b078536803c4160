package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

import kotlinx.coroutines.CoroutineScope

class CepContentSuspendLambda(val fragment: SettingsScreenFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (fragment.viewModel.isCEPEnabled) {
            fragment.binding.composeView.setContent(
                composableLambdaInstance(-1618464242, true, CepSettingsContent(fragment)) as @Composable () -> Unit
            )
        }
    }
}
